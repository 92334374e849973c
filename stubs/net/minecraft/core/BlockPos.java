// Stand-in for Minecraft's BlockPos: only passed on, so a plain type.
package net.minecraft.core;

public class BlockPos {
}
