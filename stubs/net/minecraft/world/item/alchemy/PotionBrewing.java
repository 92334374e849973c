// Stand-in for Minecraft's PotionBrewing: built for the feature flags it is given.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.flag.FeatureFlagSet;

public class PotionBrewing {
    private final FeatureFlagSet enabledFeatures;

    private PotionBrewing(FeatureFlagSet enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public static PotionBrewing bootstrap(FeatureFlagSet enabledFeatures) {
        return new PotionBrewing(enabledFeatures);
    }

    public FeatureFlagSet enabledFeatures() {
        return enabledFeatures;
    }
}
