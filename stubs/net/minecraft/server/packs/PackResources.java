// Stand-in for Minecraft's PackResources: only what this project calls.
package net.minecraft.server.packs;

/** A resource pack, known by its id. */
public class PackResources {
    private final String id;

    public PackResources(String id) {
        this.id = id;
    }

    public String packId() {
        return id;
    }
}
