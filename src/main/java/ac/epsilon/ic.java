package ac.epsilon;

/** A fluid setting: a the flag, b the fluid index, c the value. */
public record ic(boolean a, int b, double c) {
}
