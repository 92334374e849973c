// Stand-in for Minecraft's EntityFluidInteraction: one entry per fluid, in a private map keyed by fluid tag.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.FluidTags;

public class EntityFluidInteraction {
    private final Map<Object, Entry> fluids = new HashMap<>();

    public EntityFluidInteraction() {
        fluids.put(FluidTags.WATER, new Entry());
        fluids.put(FluidTags.LAVA, new Entry());
    }

    /** What the entity keeps for one fluid. */
    public static class Entry {
        public double value;
        public boolean flag;
    }
}
