package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {
    public class_1657(class_1937 world, double x, double y, double z) { super(world, 0.6, 1.8, x, y, z); }

    /**
     * Only hands a living target to the held item's hit method, whereas Minecraft's attack also
     * deals damage and knockback.
     */
    public void attack(class_1297 target) {
        class_1799 stack = method_5998(class_1268.field_5808);
        if (target instanceof class_1309 living) stack.item.method_7873(stack, living, this);
    }
}
