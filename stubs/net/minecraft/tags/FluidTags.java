// Stand-in for Minecraft's FluidTags: the two fluid tags this project reads.
package net.minecraft.tags;

public final class FluidTags {
    public static final String WATER = "minecraft:water";
    public static final String LAVA = "minecraft:lava";

    private FluidTags() {
    }
}
