// Stand-in for Minecraft's BiomeResolver: answers the biome at a quarter-block position.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

@FunctionalInterface
public interface BiomeResolver {
    Holder getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);
}
