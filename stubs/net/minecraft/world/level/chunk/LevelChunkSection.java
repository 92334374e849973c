// Stand-in for Minecraft's LevelChunkSection: holds the section's 4x4x4 biomes; block states are not kept.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.biome.Climate;

public class LevelChunkSection {
    private static final int SIZE = 4;

    private final Holder[] biomes = new Holder[SIZE * SIZE * SIZE];

    public LevelChunkSection(Object states, Object biomes) {
    }

    /** Asks the resolver for each of the section's biomes, starting at the origin x, y, z. */
    public void fillBiomesFromNoise(BiomeResolver resolver, Climate.Sampler sampler, int x, int y, int z) {
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                for (int k = 0; k < SIZE; k++) {
                    biomes[(j * SIZE + k) * SIZE + i] = resolver.getNoiseBiome(x + i, y + j, z + k, sampler);
                }
            }
        }
    }

    public Holder getNoiseBiome(int x, int y, int z) {
        return biomes[(y * SIZE + z) * SIZE + x];
    }
}
