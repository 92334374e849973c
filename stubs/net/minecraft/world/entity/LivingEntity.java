// Stand-in for Minecraft's LivingEntity: remembers the arm it last swung.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

public class LivingEntity extends Entity {
    private InteractionHand swingingArm;

    public LivingEntity(boolean localInstanceAuthoritative) {
        super(localInstanceAuthoritative);
    }

    public void swing(InteractionHand hand) {
        swingingArm = hand;
    }

    public InteractionHand swingingArm() {
        return swingingArm;
    }
}
