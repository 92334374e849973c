/*
 * Compares each component with ==, so -0.0 equals 0.0 and NaN equals nothing; the rotation check
 * pairs first with b() and second with a().
 */
package ac.epsilon.world.client;

import ac.epsilon.axo;
import ac.epsilon.ia;

import net.minecraft.world.phys.Vec3;

/** Exact equality checks. */
final class bx {
    private bx() {
    }

    static boolean a(Vec3 vector, axo other) {
        return vector.x == other.c() && vector.y == other.d() && vector.z == other.e();
    }

    static boolean a(float first, float second, ia rotation) {
        return first == rotation.b() && second == rotation.a();
    }

    static boolean a(float first, float second) {
        return first == second;
    }
}
