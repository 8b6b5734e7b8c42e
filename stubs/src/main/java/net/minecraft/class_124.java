package net.minecraft;

// Stand-in for Minecraft's Formatting.
public enum class_124 {
    field_1080("gray"), field_1063("dark_gray"), field_1078("blue"), field_1075("aqua");

    private final String name;

    class_124(String name) { this.name = name; }
    /**
     * Returns the lowercase name, whereas Minecraft's Formatting returns its section-sign code.
     */
    public String toString() { return name; }
}
