// Stand-in for Minecraft's ClockManager: answers a clock's value.
package net.minecraft.world.clock;

import net.minecraft.core.Holder;

@FunctionalInterface
public interface ClockManager {
    long getTime(Holder clock);
}
