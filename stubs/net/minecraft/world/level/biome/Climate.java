// Stand-in for Minecraft's Climate: only the Sampler type that this project passes on.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {
    }

    /** The climate noise a biome is chosen from; a plain type here. */
    public static class Sampler {
    }
}
