package ac.epsilon;

/** A rotation pair: {@code new ia(first, second)} has b() == first and a() == second. */
public record ia(float b, float a) {
}
