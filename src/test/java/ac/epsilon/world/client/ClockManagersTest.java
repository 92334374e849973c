/*
 * Checks that the manager from ClockManagers.create looks up each clock by its registered name in
 * the ayl its supplier gives. It also checks that the supplier is asked again on every getTime
 * call.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ac.epsilon.ayl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.Holder;
import net.minecraft.world.clock.ClockManager;
import org.junit.jupiter.api.Test;

class ClockManagersTest {

    @Test
    void answersEachClockByItsRegisteredName() {
        ClockManager clocks = ClockManagers.create(() -> new ayl(Map.of("day", 6000L, "moon", 3L)));

        assertEquals(6000L, clocks.getTime(new Holder("day")));
        assertEquals(3L, clocks.getTime(new Holder("moon")));
        // ayl answers 0 for a name it holds nothing for, so the unknown clock "night" reads 0.
        assertEquals(0L, clocks.getTime(new Holder("night")));
    }

    @Test
    void asksTheSupplierAgainOnEveryLookup() {
        AtomicReference<ayl> current = new AtomicReference<>(new ayl(Map.of("day", 1L)));
        ClockManager clocks = ClockManagers.create(current::get);
        assertEquals(1L, clocks.getTime(new Holder("day")));

        // Swapping the value after the first lookup shows the manager keeps no earlier ayl: the
        // next read sees 2.
        current.set(new ayl(Map.of("day", 2L)));

        assertEquals(2L, clocks.getTime(new Holder("day")));
    }
}
