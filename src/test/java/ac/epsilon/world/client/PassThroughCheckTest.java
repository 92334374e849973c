/*
 * Checks that PassThroughCheck.accepts returns true both for an entity and for null.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class PassThroughCheckTest {

    @Test
    void acceptsEveryEntityAndNull() {
        assertTrue(PassThroughCheck.accepts(new Entity(false)));
        assertTrue(PassThroughCheck.accepts(null));
    }
}
