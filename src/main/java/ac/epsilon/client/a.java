package ac.epsilon.client;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.VarHandle;

/** Reflective lookups of private members. */
public final class a {
    private a() {
    }

    /** A VarHandle on the owner's private field of that name and type. */
    public static VarHandle a(Class<?> owner, String name, Class<?> type) {
        try {
            return MethodHandles.privateLookupIn(owner, MethodHandles.lookup()).findVarHandle(owner, name, type);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }

    /** The owner's nested class of that simple name. */
    public static Class<?> a(Class<?> owner, String name) {
        for (Class<?> nested : owner.getDeclaredClasses()) {
            if (nested.getSimpleName().equals(name)) {
                return nested;
            }
        }
        throw new IllegalStateException(owner.getName() + " has no nested class " + name);
    }

    /** A MethodHandle on the owner's private instance method of that name and type. */
    public static MethodHandle a(Class<?> owner, String name, Class<?> returnType, Class<?>... parameters) {
        try {
            return MethodHandles.privateLookupIn(owner, MethodHandles.lookup())
                    .findVirtual(owner, name, MethodType.methodType(returnType, parameters));
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }
}
