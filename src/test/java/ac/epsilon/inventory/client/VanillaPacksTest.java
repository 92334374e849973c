/*
 * Checks that VanillaPacks.vanillaPackSource() gives a pack whose id is "vanilla".
 */
package ac.epsilon.inventory.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VanillaPacksTest {

    @Test
    void suppliesTheHostsVanillaPack() {
        assertEquals("vanilla", VanillaPacks.vanillaPackSource().packId());
    }
}
