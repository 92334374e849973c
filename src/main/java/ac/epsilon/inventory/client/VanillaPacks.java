/*
 * Provides one static helper that returns the built-in vanilla pack resources from
 * ServerPacksSource; it cannot be instantiated.
 */
package ac.epsilon.inventory.client;

import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.repository.ServerPacksSource;

/** Supplies the vanilla resource pack. */
final class VanillaPacks {

    private VanillaPacks() {
    }

    static PackResources vanillaPackSource() {
        return ServerPacksSource.createVanillaPackSource();
    }
}
