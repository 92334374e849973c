/*
 * Gives indexed access to the per-fluid entries held in a private Map inside
 * EntityFluidInteraction, keyed by the water and lava tags. The map is read through a VarHandle
 * whose field name is resolved once, by invoking a bootstrap method in oq. apply first passes
 * every entry to x.a with a shared threshold and false, then passes the entries chosen by each
 * config. Linkage caches each resolved value, or the error it failed with, in one of four atomic
 * cells, so each lookup runs at most once and later calls reuse the stored outcome.
 */
package ac.epsilon.world.client;

import ac.epsilon.ic;
import ac.epsilon.oq;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.VarHandle;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityFluidInteraction;

/** Reads and configures the per-fluid entries of {@code EntityFluidInteraction} through its private map field. */
final class FluidInteractions {

    /**
     * Built during class initialization, so fieldName runs then. If the name cannot be linked, its
     * error surfaces while this class initializes.
     */
    private static final VarHandle MAP_HANDLE = ac.epsilon.client.a.a(EntityFluidInteraction.class, fieldName(), Map.class);

    /**
     * The order fixes the indices: 0 is water and 1 is lava. valueAt, apply and the config indices
     * all depend on it.
     */
    private static final List FLUID_TAGS = List.of(FluidTags.WATER, FluidTags.LAVA);

    private FluidInteractions() {
    }

    /**
     * Ignores the instance: the count is always two, taken from FLUID_TAGS.
     */
    static int size(EntityFluidInteraction interaction) {
        return FLUID_TAGS.size();
    }

    /**
     * Reads the live map from the instance on each call. An index outside 0..1 throws from
     * List.get.
     */
    static Object valueAt(EntityFluidInteraction interaction, int i) {
        return ((Map) MAP_HANDLE.get(interaction)).get(FLUID_TAGS.get(i));
    }

    /**
     * Returns i unchanged and ignores value.
     */
    static int index(Object value, int i) {
        return i;
    }

    /**
     * Returns the field's own map reference, so changes made through it affect the interaction
     * itself.
     */
    static Map fluidMap(EntityFluidInteraction interaction) {
        return (Map) MAP_HANDLE.get(interaction);
    }

    /**
     * The first pass treats every fluid entry the same way. The second pass runs in list order, so
     * a later config for the same index is applied after earlier ones. An empty list leaves only
     * the first pass.
     */
    static void apply(EntityFluidInteraction interaction, List<ic> configs) {
        for (int i = 0; i < FLUID_TAGS.size(); i++) {
            x.a(valueAt(interaction, i), threshold(), false);
        }
        for (ic config : configs) {
            x.a(valueAt(interaction, config.b()), config.c(), config.a());
        }
    }

    /** Lazily resolves the map field name through the bootstrap in {@code oq}, caching the result or failure. */
    private static String fieldName() {
        // Cell 0 holds either the resolved name or its error. A filled cell skips linking
        // entirely.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If another thread stored a result first, keep returns that thread's result
                // instead of this one.
                linked = Linkage.keep(0,
                        Linkage.constant(fieldNameBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1938113295), null);
            } catch (LinkageError error) {
                // Failures are cached as well, so later calls rethrow the same error rather than
                // retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle fieldNameBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Cell 1 caches a handle to the static method in oq whose type is given by
                // fieldNameBootstrapType.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(oq.class, "", fieldNameBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns reflection exceptions into a matching LinkageError, so get only
                // ever throws Errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldNameBootstrapType() {
        // The parameter order matches the arguments that constant passes: lookup, name, type, then
        // the two constants.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static double threshold() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Works like fieldName but on cells 2 and 3. The bootstrap receives a long
                // constant, and constant converts its result to double.
                linked = Linkage.keep(2,
                        Linkage.constant(thresholdBootstrap(), MethodHandles.lookup(), "", double.class, -8341817320729633674L,
                        -2114100016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (double) linked.get();
    }

    private static MethodHandle thresholdBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(oq.class, "", thresholdBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType thresholdBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, long.class, int.class};
        // Declared to return Object. The conversion to double happens afterwards, in constant.
        return MethodType.methodType(Object.class, parameters);
    }

    /** Cached outcome of a one-time link: either the linked value or the error it failed with. */
    private static final class Linkage {
        /**
         * Cell use: 0 holds the field name, 1 its bootstrap handle, 2 the threshold and 3 its
         * bootstrap handle. A null cell has not been linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet writes only into an empty cell. The first outcome stored wins, and every
         * caller reads that same one back.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error on every call, so a failed link fails the same way each time.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap that has fewer than two parameters or whose first parameter
                // is not a Lookup.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class at arguments[2] converts the bootstrap's
                // result to that type, either String or double here.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                // Errors, including the one thrown above, pass through unwrapped. Any other
                // throwable is wrapped in BootstrapMethodError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise each reflection exception maps to
         * its matching error, defaulting to IncompatibleClassChangeError. The error's cause is set
         * to the original cause, or to the exception itself when it has none.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
