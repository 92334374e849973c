/*
 * Checks that a BaseLevel builds its potion brewing from the enabled features in its level data,
 * and its fuel values from its registry access plus those same features.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.WritableLevelData;
import org.junit.jupiter.api.Test;

class BaseLevelTest {

    @Test
    void buildsBrewingAndFuelFromTheLevelsOwnFeaturesAndRegistries() {
        FeatureFlagSet features = new FeatureFlagSet();
        RegistryAccess registries = new RegistryAccess();
        BaseLevel level = new BaseLevel(new WritableLevelData(features), null, registries, null, false, false, 0L, 0) {
        };

        // assertSame checks identity, so a copied or merely equal object would fail.
        assertSame(features, level.potionBrewing().enabledFeatures());
        assertSame(registries, level.fuelValues().registryAccess());
        assertSame(features, level.fuelValues().enabledFeatures());
    }
}
