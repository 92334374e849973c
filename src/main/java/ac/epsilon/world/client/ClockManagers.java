package ac.epsilon.world.client;

import ac.epsilon.ayl;

import java.util.function.Supplier;

import net.minecraft.world.clock.ClockManager;

/** Clock manager that delegates each clock lookup to the supplied {@code ayl}. */
final class ClockManagers {

    private ClockManagers() {
    }

    static ClockManager create(Supplier<ayl> clocks) {
        return clock -> clocks.get().a(clock.getRegisteredName());
    }
}
