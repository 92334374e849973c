// Stand-in for Minecraft's Entity: position, ground flag, interpolation target and position codec.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public int tickCount;

    private final boolean localInstanceAuthoritative;
    private final PositionCodec positionCodec = new PositionCodec();
    private final InterpolationHandler interpolation = new InterpolationHandler(this);
    Vec3 position = new Vec3(0, 0, 0);
    private boolean onGround;

    public Entity(boolean localInstanceAuthoritative) {
        this.localInstanceAuthoritative = localInstanceAuthoritative;
    }

    /** Nothing reads a previous position or rotation here, so none is kept. */
    public void setOldPosAndRot() {
    }

    public boolean isLocalInstanceAuthoritative() {
        return localInstanceAuthoritative;
    }

    public InterpolationHandler getInterpolation() {
        return interpolation;
    }

    public PositionCodec getPositionCodec() {
        return positionCodec;
    }

    /** Each present value becomes the interpolation target; an absent one keeps the target it had. */
    public void moveOrInterpolateTo(Optional<Vec3> position, Optional<Float> yRot, Optional<Float> xRot) {
        interpolation.interpolateTo(position.orElse(interpolation.position()), yRot.orElse(interpolation.yRot()),
                xRot.orElse(interpolation.xRot()));
    }

    public void moveOrInterpolateTo(Vec3 position, float yRot, float xRot) {
        interpolation.interpolateTo(position, yRot, xRot);
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean onGround() {
        return onGround;
    }

    public Vec3 position() {
        return position;
    }

    /** Decodes positions sent as deltas, in 1/4096 block, from a base. */
    public static class PositionCodec {
        private Vec3 base = new Vec3(0, 0, 0);

        public Vec3 decode(long x, long y, long z) {
            return new Vec3(base.x + x / 4096.0, base.y + y / 4096.0, base.z + z / 4096.0);
        }

        public void setBase(Vec3 base) {
            this.base = base;
        }
    }
}
