/*
 * Abstract Level that hands every constructor argument unchanged to Level. It overrides only the
 * brewing and fuel lookups, building vanilla tables from this level's enabled features.
 */
package ac.epsilon.world.client;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.level.storage.WritableLevelData;

/** Level base that uses vanilla potion brewing and vanilla fuel values. */
abstract class BaseLevel extends Level {

    BaseLevel(WritableLevelData levelData, ResourceKey dimension, RegistryAccess registryAccess,
              Holder dimensionTypeReference, boolean isClientSide, boolean isDebugLevel,
              long biomeZoomSeed, int maxChainedNeighborUpdates) {
        super(levelData, dimension, registryAccess, dimensionTypeReference,
                isClientSide, isDebugLevel, biomeZoomSeed, maxChainedNeighborUpdates);
    }

    @Override
    public PotionBrewing potionBrewing() {
        // Builds a new PotionBrewing from the enabled features on every call, so nothing is cached
        // between calls.
        return PotionBrewing.bootstrap(enabledFeatures());
    }

    @Override
    public FuelValues fuelValues() {
        // Also rebuilt on each call, from this level's registries and enabled features.
        return FuelValues.vanillaBurnTimes(registryAccess(), enabledFeatures());
    }
}
