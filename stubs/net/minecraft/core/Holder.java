// Stand-in for Minecraft's Holder: an entry known by its registered name.
package net.minecraft.core;

public class Holder {
    private final String registeredName;

    public Holder(String registeredName) {
        this.registeredName = registeredName;
    }

    public String getRegisteredName() {
        return registeredName;
    }
}
