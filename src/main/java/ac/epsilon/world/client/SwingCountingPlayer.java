/*
 * Player base that counts swing calls after the normal swing runs. takeSwingCount returns the
 * number of swings since the previous take and resets the count to zero.
 */
package ac.epsilon.world.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

abstract class SwingCountingPlayer extends PlayerBase {

    private int swingCount = 0;

    SwingCountingPlayer(Level level, GameProfile profile) {
        super(level, profile);
    }

    @Override
    public void swing(InteractionHand hand) {
        super.swing(hand);
        swingCount++;
    }

    int takeSwingCount() {
        int count = swingCount;
        swingCount = 0;
        return count;
    }
}
