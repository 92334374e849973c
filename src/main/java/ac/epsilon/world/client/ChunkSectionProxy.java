/*
 * Wraps a LevelChunkSection that is built with null arguments and forwards biome filling from
 * noise to whatever section delegate() returns.
 */
package ac.epsilon.world.client;

import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.chunk.LevelChunkSection;

abstract class ChunkSectionProxy extends LevelChunkSection {
    ChunkSectionProxy() {
        // Passes null for both superclass arguments; the overridden method below uses delegate()
        // instead of this section's own data.
        super(null, null);
    }

    abstract LevelChunkSection delegate();

    @Override
    public void fillBiomesFromNoise(BiomeResolver resolver, Climate.Sampler sampler, int x, int y, int z) {
        delegate().fillBiomesFromNoise(resolver, sampler, x, y, z);
    }
}
