package garratro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import garratro.item.PullingWhipItem;

public class PullingWhip implements ModInitializer {
    public static final String MOD_ID = "pulling-whip-u47i6asf";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Item registration
    public static final class_2960 itemId = class_2960.method_60655(MOD_ID, "garratro");
    /**
     * The key is built once and reused, so the registry entry and the item's settings always name
     * the same identifier.
     */
    public static final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
    /**
     * This runs during static initialization, so the item is registered before onInitialize adds
     * it to the item group.
     */
    public static final class_1792 PullingWhip_ITEM = registerItem(itemKey,
            PullingWhipItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Pulling Whip Mod!");

        // 添加到战斗物品栏
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    // PullingWhip_ITEM is the registered instance, so the entry added here refers
                    // to the same item as the registry.
                    entries.method_45421(PullingWhip_ITEM);
                });
    }

    /**
     * Settings must receive the key before itemFactory runs, because the item's constructor
     * consumes the settings it is given.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        settings = settings.method_63686(key);

        T item = itemFactory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
