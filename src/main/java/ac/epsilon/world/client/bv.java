/*
 * Copies the three coordinates field for field, with axo's c, d and e matching Vec3's x, y and z.
 */
package ac.epsilon.world.client;

import ac.epsilon.axo;

import net.minecraft.world.phys.Vec3;

/** Converts between {@code axo} and Vec3. */
final class bv {
    private bv() {
    }

    static Vec3 a(axo vector) {
        return new Vec3(vector.c(), vector.d(), vector.e());
    }

    static axo a_2(Vec3 vector) {
        return new axo(vector.x, vector.y, vector.z);
    }
}
