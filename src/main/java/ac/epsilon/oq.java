package ac.epsilon;

/**
 * The owner of the bootstrap that links the hidden constants. It holds no decoder of them: it exists
 * so the code compiles, and every lookup of its bootstrap fails, so what rests on those constants
 * does not run.
 */
public final class oq {
    private oq() {
    }
}
