package net.minecraft;

// Stand-in for Minecraft's SoundEvents.
public enum class_3417 {
    field_15093, field_15184, field_14706
}
