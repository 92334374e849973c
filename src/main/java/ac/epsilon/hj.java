package ac.epsilon;

/**
 * An interpolation snapshot: b the tick, g the step, h the position, e the rotation, c the target
 * position, d the target rotation, and f a further position that may be null.
 */
public record hj(int b, int g, axo h, ia e, axo c, ia d, axo f) {
    public hj(int b, int g, axo h, ia e, axo c, ia d) {
        this(b, g, h, e, c, d, null);
    }
}
