package net.minecraft;

// Stand-in for Minecraft's ToolMaterial.
public enum class_9886 {
    field_52590
}
