package ac.epsilon.world.client;

import net.minecraft.world.entity.EntityFluidInteraction;

/** Writes into the per-fluid entries of {@code EntityFluidInteraction}. */
final class x {
    private x() {
    }

    static void a(Object entry, double value, boolean flag) {
        EntityFluidInteraction.Entry target = (EntityFluidInteraction.Entry) entry;
        target.value = value;
        target.flag = flag;
    }
}
