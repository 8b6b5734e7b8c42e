/*
 * Prints the combat tab's entries and the whip's name, stack size, shine and tooltips, then
 * right-clicks at a zombie, at nothing, and hits another zombie.
 */
package example;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

// The example session: plays a player with the whip, once the launcher has started the mod.
public class ExampleSession {
    public static void main(String[] args) {
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(combat));
        combat.forEach(item -> System.out.println("Combat tab: " + class_7923.field_41178.getId(item)));
        class_1792 whip = class_7923.field_41178.get(new class_2960("pulling-whip-u47i6asf", "garratro"));
        class_1799 stack = new class_1799(whip);
        System.out.println(class_2561.method_43471("item.pulling-whip-u47i6asf.garratro") + ", stacks to " + whip.maxCount + ", shines: " + whip.method_7886(stack));
        for (class_1836 type : class_1836.values()) {
            System.out.println(type + " tooltip:");
            whip.method_67187(stack, null, null, line -> System.out.println("  " + line), type);
        }

        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world, 0, 0, 0);
        player.mainHand = stack;
        class_1309 zombie = new class_1309(world, 0.6, 1.95, 0, 0, 8);
        System.out.println("Right-click at a zombie 8 blocks away: " + whip.method_7836(world, player, class_1268.field_5808) + ", its velocity " + zombie.velocity);
        player.yaw = 180;
        System.out.println("Right-click at nothing: " + whip.method_7836(world, player, class_1268.field_5808));
        player.attack(zombie = new class_1309(world, 0.6, 1.95, 0, 0, -3));
        System.out.println("Hit on a zombie 3 blocks away, its velocity " + zombie.velocity);
    }
}
