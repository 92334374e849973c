/*
 * Checks VehicleMovement. fromPacket copies a packet's position, rotations and ground flag into an
 * ajk in the same order. move makes the given displacement and rotation the vehicle's
 * interpolation target. apply takes an update's rotations and ground flag.
 */
package ac.epsilon.world.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ac.epsilon.ajk;
import ac.epsilon.gj;
import ac.epsilon.gy;

import net.minecraft.network.protocol.game.ServerboundMoveVehiclePacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class VehicleMovementTest {

    @Test
    void fromPacketKeepsTheFieldsInOrder() {
        ServerboundMoveVehiclePacket packet = new ServerboundMoveVehiclePacket(new Vec3(1.5, 64, -2.25), 90f, 10f, true);

        assertEquals(new ajk(1.5, 64, -2.25, 90f, 10f, true), VehicleMovement.fromPacket(packet));
    }

    @Test
    void moveMakesTheDisplacementTheTargetThatPositionReports() {
        Entity vehicle = new Entity(false);
        Vec3 displacement = new Vec3(3, 65, 4);

        // gy(5, 45) holds xRot 5 and yRot 45, and the asserts below check that they land
        // unswapped.
        VehicleMovement.move(vehicle, new gy(5f, 45f), displacement);

        // assertSame shows that position returns the very displacement object, not a copy.
        assertSame(displacement, VehicleMovement.position(vehicle));
        assertEquals(45f, vehicle.getInterpolation().yRot());
        assertEquals(5f, vehicle.getInterpolation().xRot());
    }

    @Test
    void applyWithoutPositionTakesTheRotationAndSetsTheGroundFlag() {
        Entity vehicle = new Entity(false);
        Vec3 before = VehicleMovement.position(vehicle);

        // gj(null, true, 20, 180) has no position delta, is on ground, and carries xRot 20 and
        // yRot 180; the position must stay the same object read before.
        VehicleMovement.apply(vehicle, new gj(null, true, 20f, 180f));

        assertEquals(180f, vehicle.getInterpolation().yRot());
        assertEquals(20f, vehicle.getInterpolation().xRot());
        assertSame(before, VehicleMovement.position(vehicle));
        assertTrue(vehicle.onGround());
    }

    @Test
    void applyWithNeitherPositionNorYRotSkipsTheMoveButSetsTheGroundFlag() {
        Entity vehicle = new Entity(false);

        // With yRot null as well, xRot must stay 0 even though 20 is given, so no rotation is
        // applied, yet the ground flag is still set.
        VehicleMovement.apply(vehicle, new gj(null, true, 20f, null));

        assertEquals(0f, vehicle.getInterpolation().xRot());
        assertTrue(vehicle.onGround());
    }
}
