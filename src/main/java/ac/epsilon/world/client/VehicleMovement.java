/*
 * Turns movement data into entity positions. apply decodes an update's position through the
 * entity's position codec and makes the result the codec's new base; for entities whose local
 * instance is not authoritative it also moves or interpolates the entity and sets its ground flag.
 * move and position forward to the entity's own interpolation, and fromPacket copies a serverbound
 * vehicle packet into an ajk. Scale and fallback numbers come from private accessors that resolve
 * each value once through a bootstrap handle on oq and keep it, or its linkage error, in a shared
 * cell array.
 */
package ac.epsilon.world.client;

import ac.epsilon.ajk;
import ac.epsilon.axo;
import ac.epsilon.gj;
import ac.epsilon.gy;
import ac.epsilon.oq;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.network.protocol.game.ServerboundMoveVehiclePacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

final class VehicleMovement {
    private VehicleMovement() {}

    static void apply(Entity entity, gj update) {
        // When authoritative, the codec is always decoded and rebased, but the entity is neither
        // moved nor given a ground flag here.
        if (entity.isLocalInstanceAuthoritative()) {
            axo position = update.a();
            Vec3 decoded;

            // With no position, the fallback longs are handed to decode as they are, without
            // scaling.
            if (position == null) {
                decoded = entity.getPositionCodec().decode(fallbackX(), fallbackY(), fallbackZ());
            } else {
                // Each coordinate is multiplied by its scale and then cast to long, which
                // truncates toward zero: a product of 12.9 becomes 12 and -12.9 becomes -12.
                decoded = entity.getPositionCodec().decode((long) (position.c() * deltaScaleX()),
                        (long) (position.d() * deltaScaleY()), (long) (position.e() * deltaScaleZ()));
            }

            // Rebasing comes after decoding, so each update is decoded against the base left by
            // the previous one.
            entity.getPositionCodec().setBase(decoded);
        } else {
            Optional<Vec3> decoded = Optional.empty();

            if (update.a() != null) {
                axo position = update.a();
                decoded = Optional.of(entity.getPositionCodec().decode((long) (position.c() * deltaScaleX()),
                        (long) (position.d() * deltaScaleY()), (long) (position.e() * deltaScaleZ())));
                entity.getPositionCodec().setBase(decoded.get());
            }

            // A move happens only with a decoded position or a non-null e(); an update carrying
            // only c() leads to no move call.
            if (decoded.isPresent() || update.e() != null) {
                entity.moveOrInterpolateTo(decoded, Optional.ofNullable(update.e()), Optional.ofNullable(update.c()));
            }

            // The ground flag is set on every non-authoritative update, even one without a
            // position.
            entity.setOnGround(update.b());
        }
    }

    static void move(Entity entity, gy update, Vec3 displacement) {
        entity.moveOrInterpolateTo(displacement, update.e(), update.b());
    }

    /**
     * Reads the interpolation's position rather than the entity's current position.
     */
    static Vec3 position(Entity vehicle) {
        return vehicle.getInterpolation().position();
    }

    static ajk fromPacket(ServerboundMoveVehiclePacket packet) {
        Vec3 position = packet.position();
        // The packet's yRot is passed before its xRot, so the ajk receives yaw then pitch.
        return new ajk(position.x, position.y, position.z, packet.yRot(), packet.xRot(), packet.onGround());
    }

    // Constants are resolved lazily through the bootstrap method in oq and cached per cell.
    private static long fallbackX() {
        // Cell 3 holds either the resolved value or the error; a non-null cell means resolution
        // already ran, even if it failed.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // The argument list follows bootstrapType: lookup, name, result class, then a long
                // and an int; constant reads the result class at index 2.
                linked = Linkage.keep(3,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "b", long.class, 6491978856163045455L,
                        2004221921), null);
            } catch (LinkageError error) {
                // The failure is cached, so every later call rethrows the same error from get()
                // without trying again.
                linked = Linkage.keep(3, null, error);
            }
        }
        // The cast unboxes the stored Long; if the cell holds an error, get() throws it first.
        return (long) linked.get();
    }

    private static long fallbackY() {
        // Uses cell 4 and name c; the double accessors reuse the names b, c and d but ask for
        // double.class, so a result depends on both name and type.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "c", long.class, 5194885084693445273L,
                        -122497269), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (long) linked.get();
    }

    private static long fallbackZ() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "d", long.class, 9074344147409227897L,
                        -1558672030), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (long) linked.get();
    }

    /**
     * Cell 6 is separate from the long cells, so the long and double values with the same name are
     * cached independently.
     */
    private static double deltaScaleX() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "b", double.class, 1906290482796468221L,
                        631238329), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (double) linked.get();
    }

    private static double deltaScaleY() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "c", double.class, -6247685411236927957L,
                        -1449106280), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (double) linked.get();
    }

    private static double deltaScaleZ() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(bootstrap(), MethodHandles.lookup(), "d", double.class, -4572378546919056864L,
                        -1695177027), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (double) linked.get();
    }

    /**
     * Cell 1 holds the bootstrap handle that every constant accessor calls first, so a failed
     * lookup makes each of them throw as well.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(oq.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is converted into a LinkageError before being cached,
                // because a cell stores only that error type.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() { return MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, Class.class, long.class, int.class); }

    private static final class Linkage {
        /**
         * Sized 11 and indexed by the fixed numbers the accessors pass; a cell changes only once,
         * from null to its first Linkage.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage linkage = new Linkage(value, error);
            cells.compareAndSet(index, null, linkage);
            // Returns whatever the cell now holds, so when two threads race, both get the Linkage
            // that was stored first.
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Accepts the result only if it is a CallSite whose target type equals arguments[2];
         * Errors pass through unchanged and other throwables are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                MethodType type = bootstrap.type();
                // A bootstrap handle must take at least two parameters and start with a Lookup.
                if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in arguments[2] converts the bootstrap result,
                // so a long.class request turns a returned Long into a primitive long.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            // Each later check replaces the error, so a NoSuchMethodException without a cause
            // becomes a NoSuchMethodError with the same message and that exception as its cause.
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(error.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(error.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(error.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
