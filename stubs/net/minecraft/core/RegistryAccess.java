// Stand-in for Minecraft's RegistryAccess: a plain marker of the registries a level reads.
package net.minecraft.core;

public class RegistryAccess {
}
