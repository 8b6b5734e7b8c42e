package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

// Stand-in for Fabric API's ItemGroupEvents: the game calls a tab's listeners as it fills the tab.
public final class ItemGroupEvents {
    private static final Map<class_5321<?>, ModifyEntries> EVENTS = new HashMap<>();

    public static ModifyEntries modifyEntriesEvent(class_5321<?> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new ModifyEntries());
    }

    /**
     * Listeners run only when some code iterates this list, whereas Fabric API runs them as the
     * game builds a tab.
     */
    public static final class ModifyEntries extends ArrayList<Consumer<Entries>> {
        public void register(Consumer<Entries> listener) { add(listener); }
    }

    public static final class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
