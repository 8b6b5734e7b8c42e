package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
    public class_1799 mainHand = class_1799.EMPTY;

    public class_1309(class_1937 world, double width, double height, double x, double y, double z) {
        super(world, width, height, x, y, z);
    }

    public void method_6104(class_1268 hand) { } // the swing is an animation only
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
}
