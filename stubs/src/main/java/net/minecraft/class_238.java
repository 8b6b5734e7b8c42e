/*
 * Keeps only a few of Box's methods; intersects is package-private here but public in Minecraft.
 */
package net.minecraft;

import java.util.Optional;

// Stand-in for Minecraft's Box.
public class class_238 {
    /**
     * Bounds sit in two arrays indexed x, y, z, while Minecraft's Box has a public field for each
     * bound.
     */
    final double[] min, max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    private static double[] xyz(class_243 v) {
        return new double[] {v.field_1352, v.field_1351, v.field_1350};
    }

    public class_238 method_18804(class_243 v) {
        double[] d = xyz(v), lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) {
            if (d[i] < 0) lo[i] += d[i]; else hi[i] += d[i];
        }
        return new class_238(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
    }

    public class_238 method_1014(double d) {
        return new class_238(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    boolean intersects(class_238 o) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= o.max[i] || max[i] <= o.min[i]) return false;
        }
        return true;
    }

    /** The first point where from-to enters the box; a segment that starts inside misses. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        class_243 delta = to.method_1020(from);
        double[] a = xyz(from), d = xyz(delta);
        double enter = 0, exit = 1;
        boolean inside = true;
        for (int i = 0; i < 3; i++) {
            inside &= a[i] > min[i] && a[i] < max[i];
            if (d[i] == 0) {
                if (a[i] < min[i] || a[i] > max[i]) return Optional.empty();
                continue;
            }
            double t1 = (min[i] - a[i]) / d[i], t2 = (max[i] - a[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return inside || enter > exit ? Optional.empty() : Optional.of(from.method_1019(delta.method_1021(enter)));
    }
}
