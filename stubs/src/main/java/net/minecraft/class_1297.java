package net.minecraft;

// Stand-in for Minecraft's Entity.
public class class_1297 {
    private final class_1937 world;
    private final double width, height;
    public double x, y, z;
    public float yaw, pitch;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6007, alive = true;

    public class_1297(class_1937 world, double width, double height, double x, double y, double z) {
        this.world = world;
        this.width = width;
        this.height = height;
        this.x = x; this.y = y; this.z = z;
        world.entities.add(this);
    }

    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, y + height * 0.9, z); }
    public float method_17682() { return (float) height; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_5805() { return alive; }
    public boolean method_7325() { return false; }
    public class_1937 method_37908() { return world; }
    public void method_5762(double dx, double dy, double dz) { velocity = velocity.method_1031(dx, dy, dz); }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    /**
     * The tickDelta argument is ignored and the current yaw and pitch are used, whereas Minecraft
     * interpolates from the previous tick's rotation.
     */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
}
