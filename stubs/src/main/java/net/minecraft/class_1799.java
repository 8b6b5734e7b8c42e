package net.minecraft;

// Stand-in for Minecraft's ItemStack.
public class class_1799 {
    /**
     * EMPTY wraps a new default item, whereas Minecraft's empty stack holds air.
     */
    public static final class_1799 EMPTY = new class_1799(new class_1792(new class_1792.class_1793()));
    public final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    public boolean method_31574(class_1792 item) { return this.item == item; }
}
