// Stand-in for Minecraft's ServerPacksSource: only what this project calls.
package net.minecraft.server.packs.repository;

import net.minecraft.server.packs.PackResources;

public final class ServerPacksSource {
    private ServerPacksSource() {
    }

    /** Makes the built-in vanilla pack. */
    public static PackResources createVanillaPackSource() {
        return new PackResources("vanilla");
    }
}
