// Stand-in for Minecraft 1.19.4, not the game's code.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND
}
