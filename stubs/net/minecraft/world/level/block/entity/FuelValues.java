// Stand-in for Minecraft's FuelValues: built for the registries and feature flags it is given.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.flag.FeatureFlagSet;

public class FuelValues {
    private final RegistryAccess registryAccess;
    private final FeatureFlagSet enabledFeatures;

    private FuelValues(RegistryAccess registryAccess, FeatureFlagSet enabledFeatures) {
        this.registryAccess = registryAccess;
        this.enabledFeatures = enabledFeatures;
    }

    /**
     * This builds no burn-time table, unlike Minecraft's, which fills one from the registries.
     */
    public static FuelValues vanillaBurnTimes(RegistryAccess registryAccess, FeatureFlagSet enabledFeatures) {
        return new FuelValues(registryAccess, enabledFeatures);
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public FeatureFlagSet enabledFeatures() {
        return enabledFeatures;
    }
}
