// Stand-in for Minecraft's Level: keeps its level data and registry access, nothing more.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.level.storage.WritableLevelData;

public abstract class Level {
    private final WritableLevelData levelData;
    private final RegistryAccess registryAccess;

    protected Level(WritableLevelData levelData, ResourceKey dimension, RegistryAccess registryAccess,
                    Holder dimensionTypeReference, boolean isClientSide, boolean isDebugLevel,
                    long biomeZoomSeed, int maxChainedNeighborUpdates) {
        // This keeps only the level data and registry access and ignores the rest, unlike
        // Minecraft's Level, which also keeps the dimension and client-side flag.
        this.levelData = levelData;
        this.registryAccess = registryAccess;
    }

    public abstract PotionBrewing potionBrewing();

    public abstract FuelValues fuelValues();

    public FeatureFlagSet enabledFeatures() {
        return levelData.enabledFeatures();
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }
}
