/*
 * Copies an entity's client-side interpolation state into and out of values of type hj, using
 * VarHandles bound to private fields of InterpolationHandler and of a nested state class it holds.
 * store writes a value's fields into a live handler, and load reads the handler back, returning
 * the given value unchanged when every field already agrees with it. The field and class names
 * come from the name methods below, each of which resolves its string once and caches it, or
 * caches the failure, in a Linkage cell. advance and interpolate drive the entity's own per-tick
 * bookkeeping around those reads and writes.
 */
package ac.epsilon.world.client;

import ac.epsilon.ats;
import ac.epsilon.hj;
import ac.epsilon.ia;
import ac.epsilon.oq;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.VarHandle;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InterpolationHandler;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Static helpers only, with no instance state; all shared state lives in the static handle fields
 * and in Linkage.cells.
 */
final class Interpolations {

    private Interpolations() {
    }

    /**
     * Saves the current position and rotation as the old ones before bumping tickCount, so the
     * previous tick's pose stays available once the entity moves again.
     */
    static void advance(Entity entity) {
        entity.setOldPosAndRot();
        entity.tickCount++;
    }

    static void interpolate(Entity entity) {
        entity.getInterpolation().interpolate();
    }

    /**
     * A null handler or null data makes this a no-op. The player argument is not read.
     */
    static void store(InterpolationHandler handler, hj data, ats player) {
        if (handler == null || data == null) {
            return;
        }

        // The tick count lives on the handler itself, while step, position and the two rotation
        // floats live on the separate state object fetched next, so two objects are written.
        tickHandle.set(handler, data.b());
        Object state = stateHandle.get(handler);
        stepHandle.set(state, data.g());
        positionHandle.set(state, bv.a(data.h()));
        rotXHandle.set(state, data.e().b());
        rotYHandle.set(state, data.e().a());
        // A null target position or rotation is written as null, which clears any target the
        // handler held.
        targetPosHandle.set(handler, data.c() == null ? null : bv.a(data.c()));
        ia rotation = data.d();
        targetRotHandle.set(handler, rotation == null ? null : new Vec2(rotation.a(), rotation.b()));
    }

    /**
     * Returns null for a null handler. With a non-null target that matches matches() field for
     * field, the same target instance is returned and nothing new is built; otherwise a fresh hj
     * is made from the handler's current fields.
     */
    static hj load(InterpolationHandler handler, hj target, ats player) {
        if (handler == null) {
            return null;
        }

        Object state = stateHandle.get(handler);
        // Both targets are read once here and reused by matches and by the constructor below, so
        // the comparison and the new value see the same references.
        Vec3 targetPosition = (Vec3) targetPosHandle.get(handler);
        Vec2 targetRotation = (Vec2) targetRotHandle.get(handler);
        if (target != null
                && matches(handler, state, targetPosition, targetRotation, target)) {
            return target;
        }

        // Null target fields on the handler stay null in the result, mirroring the null handling
        // in store.
        return new hj(
                (int) tickHandle.get(handler),
                (int) stepHandle.get(state),
                bv.a_2((Vec3) positionHandle.get(state)),
                new ia((float) rotXHandle.get(state), (float) rotYHandle.get(state)),
                targetPosition == null ? null : bv.a_2(targetPosition),
                targetRotation == null
                        ? null
                        : new ia(targetRotation.y, targetRotation.x)
        );
    }

    /**
     * Same result as load with the source as the target to compare against.
     */
    static hj restore(InterpolationHandler handler, hj source, ats player) {
        return load(handler, source, player);
    }

    /**
     * Compares the handler and state fields with the target one by one, stopping at the first
     * mismatch. A null target position or rotation matches only a null handler field, and a
     * non-null one needs a non-null field that bx.a accepts. The final clause means a target whose
     * f() is non-null never matches, so load then always builds a new value.
     */
    private static boolean matches(InterpolationHandler handler, Object state, Vec3 targetPosition, Vec2 targetRotation, hj target) {
        return (int) tickHandle.get(handler) == target.b()
                && (int) stepHandle.get(state) == target.g()
                && bx.a((Vec3) positionHandle.get(state), target.h())
                && bx.a((float) rotXHandle.get(state), (float) rotYHandle.get(state), target.e())
                && (target.c() == null
                        ? targetPosition == null
                        : targetPosition != null && bx.a(targetPosition, target.c()))
                && (target.d() == null
                        ? targetRotation == null
                        : targetRotation != null
                                && bx.a(targetRotation.y, targetRotation.x, target.d()))
                && target.f() == null;
    }

    /**
     * The handle fields start in textual order when the class loads, and each one calls its name
     * method, which fills its own Linkage cell. A name that failed to resolve makes the static
     * initializer throw that error.
     */
    private static final VarHandle tickHandle = ac.epsilon.client.a.a(
            InterpolationHandler.class,
            tickFieldName(),
            int.class
    );

    /**
     * Has to come before stateHandle and the four state-field handles, which take stateClass as an
     * argument; moving it below them would hand them a null class during static initialization.
     */
    private static final Class<?> stateClass = ac.epsilon.client.a.a(
            InterpolationHandler.class,
            stateClassName()
    );

    private static final VarHandle stateHandle = ac.epsilon.client.a.a(
            InterpolationHandler.class,
            stateFieldName(),
            stateClass
    );

    private static final VarHandle stepHandle = ac.epsilon.client.a.a(
            stateClass,
            stepFieldName(),
            int.class
    );

    private static final VarHandle positionHandle = ac.epsilon.client.a.a(
            stateClass,
            positionFieldName(),
            Vec3.class
    );

    private static final VarHandle rotXHandle = ac.epsilon.client.a.a(
            stateClass,
            rotXFieldName(),
            float.class
    );

    private static final VarHandle rotYHandle = ac.epsilon.client.a.a(
            stateClass,
            rotYFieldName(),
            float.class
    );

    private static final VarHandle targetPosHandle = ac.epsilon.client.a.a(
            InterpolationHandler.class,
            targetPosFieldName(),
            Vec3.class
    );

    private static final VarHandle targetRotHandle = ac.epsilon.client.a.a(
            InterpolationHandler.class,
            targetRotFieldName(),
            Vec2.class
    );

    /**
     * Every name method below follows one pattern: read its cell, and on a miss compute the string
     * through Linkage.constant with the shared bootstrap handle, then store it with keep. A
     * LinkageError during the computation is stored in place of the value, so later calls rethrow
     * that same error instead of retrying.
     */
    private static String tickFieldName() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", 1799096713),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the static bootstrap method on oq once and caches it in cell 1. A
     * ReflectiveOperationException from findStatic is turned into the matching LinkageError by
     * failure, so callers see only LinkageError subtypes.
     */
    private static MethodHandle nameBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(oq.class, "", nameBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap takes a Lookup, a String, a Class, a String and an int and returns a String,
     * which matches the five arguments each name method passes to Linkage.constant.
     */
    private static MethodType nameBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String stateClassName() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -319756778),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stateFieldName() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1841434966),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String stepFieldName() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1687190113),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String positionFieldName() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", 927566082),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String rotXFieldName() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1251821429),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String rotYFieldName() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1446384355),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String targetPosFieldName() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1264373928),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String targetRotFieldName() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(nameBootstrap(), MethodHandles.lookup(), "", String.class, "", -1100255021),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    // Caches each resolved constant or handle once; a failed resolution rethrows its error on every later use.
    private static final class Linkage {
        /**
         * Cells 0 and 2 to 9 hold the name strings and cell 1 holds the bootstrap handle. A cell
         * goes from null to a Linkage once and never changes after that.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill the cell. A thread that loses the race
         * gets the stored entry back rather than its own, so every caller sees one shared value or
         * error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error, the same instance each time, or returns the value, which may be
         * null if null was stored without an error.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires the bootstrap to take at least two parameters with a Lookup first, otherwise it
         * throws a bare BootstrapMethodError. The result goes through an identity handle of the
         * class in arguments[2], which casts it to that type; in the name methods that class is
         * String, so a non-String result throws ClassCastException here.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to the error the JVM raises for the same linkage fault. A
         * LinkageError cause is returned as it is. Otherwise IllegalAccessException becomes
         * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the exception's own cause when it has one, else the exception itself.
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
