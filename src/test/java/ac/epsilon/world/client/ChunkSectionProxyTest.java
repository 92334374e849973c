/*
 * Checks that ChunkSectionProxy.fillBiomesFromNoise passes its resolver, sampler and three
 * coordinates, in order and unchanged, to the section that delegate() returns.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.chunk.LevelChunkSection;
import org.junit.jupiter.api.Test;

class ChunkSectionProxyTest {

    @Test
    void forwardsEveryArgumentUnchangedToTheDelegate() {
        List<Object> received = new ArrayList<>();
        // The override records its arguments instead of filling biomes, so the test sees exactly
        // what reached the section.
        LevelChunkSection delegate = new LevelChunkSection(null, null) {
            @Override
            public void fillBiomesFromNoise(BiomeResolver resolver, Climate.Sampler sampler, int x, int y, int z) {
                received.addAll(List.of(resolver, sampler, x, y, z));
            }
        };
        ChunkSectionProxy proxy = new ChunkSectionProxy() {
            @Override
            LevelChunkSection delegate() {
                return delegate;
            }
        };
        BiomeResolver resolver = (x, y, z, sampler) -> null;
        Climate.Sampler sampler = new Climate.Sampler();

        // The negative y of -4 makes a dropped sign or swapped coordinates show up in the
        // comparison.
        proxy.fillBiomesFromNoise(resolver, sampler, 16, -4, 32);

        // List.of boxes the ints as Integer, as addAll recorded them, so the lists compare element
        // by element.
        assertEquals(List.of(resolver, sampler, 16, -4, 32), received);
    }
}
