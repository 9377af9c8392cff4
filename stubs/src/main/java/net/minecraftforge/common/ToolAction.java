// Stand-in for Forge 45, not Forge's code.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
