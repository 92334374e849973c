/*
 * Checks that SwingCountingPlayer counts swings, resets the count once it is taken, still records
 * the swinging arm, reports canSkipCheck false and leaves its position unchanged by applyMotion.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SwingCountingPlayerTest {

    @Test
    void countsSwingsOnAPlayerBaseThatSkipsNoCheck() {
        SwingCountingPlayer player = new SwingCountingPlayer(null, new GameProfile(UUID.randomUUID(), "Alex")) {
        };
        Vec3 before = player.position();

        player.swing(InteractionHand.MAIN_HAND);
        player.swing(InteractionHand.OFF_HAND);
        player.applyMotion(new Vec3(1, 2, 3));

        // The last swing decides the arm, so OFF_HAND shows each swing still reached the inherited
        // swing.
        assertSame(InteractionHand.OFF_HAND, player.swingingArm());
        assertEquals(2, player.takeSwingCount());
        // Taking the count resets it: the first call returns 2 and the second returns 0.
        assertEquals(0, player.takeSwingCount());
        assertFalse(player.canSkipCheck());
        assertSame(before, player.position());
    }
}
