// Stand-in for Minecraft's InterpolationHandler: the target an entity moves to.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class InterpolationHandler {
    private final Entity entity;
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;

    InterpolationHandler(Entity entity) {
        this.entity = entity;
    }

    void interpolateTo(Vec3 position, float yRot, float xRot) {
        this.position = position;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** Moves the entity to its target position. */
    public void interpolate() {
        entity.position = position;
    }

    public Vec3 position() {
        return position;
    }

    public float yRot() {
        return yRot;
    }

    public float xRot() {
        return xRot;
    }
}
