// Stand-in for Minecraft's ServerboundMoveVehiclePacket: the vehicle move a client sends.
package net.minecraft.network.protocol.game;

import net.minecraft.world.phys.Vec3;

public record ServerboundMoveVehiclePacket(Vec3 position, float yRot, float xRot, boolean onGround) {
}
