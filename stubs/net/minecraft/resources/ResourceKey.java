// Stand-in for Minecraft's ResourceKey: only passed through, so a plain type.
package net.minecraft.resources;

public class ResourceKey {
}
