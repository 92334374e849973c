/*
 * Base for player subclasses, adding a skip flag that is false unless overridden and a motion hook
 * that does nothing.
 */
package ac.epsilon.world.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

abstract class PlayerBase extends Player {
    PlayerBase(Level world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Returns false here, so no check is skipped unless a subclass overrides it.
     */
    boolean canSkipCheck() {
        return false;
    }

    void applyMotion(Vec3 delta) {}
}
