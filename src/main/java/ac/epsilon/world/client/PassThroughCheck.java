/*
 * Gives a predicate that accepts every entity by returning true.
 */
package ac.epsilon.world.client;

import net.minecraft.world.entity.Entity;

final class PassThroughCheck {
    private PassThroughCheck() {}

    static boolean accepts(Entity entity) {
        return true;
    }
}
