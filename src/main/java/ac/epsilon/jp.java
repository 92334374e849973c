package ac.epsilon;

/** Only passed through by this code. */
public final class jp {
}
