// Stand-in for Minecraft's FeatureFlagSet: a plain marker of a set of enabled features.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
