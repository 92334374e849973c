// Stand-in for Minecraft's WritableLevelData: carries the level's enabled feature flags.
package net.minecraft.world.level.storage;

import net.minecraft.world.flag.FeatureFlagSet;

public class WritableLevelData {
    private final FeatureFlagSet enabledFeatures;

    public WritableLevelData(FeatureFlagSet enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public FeatureFlagSet enabledFeatures() {
        return enabledFeatures;
    }
}
