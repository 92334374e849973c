package ac.epsilon;

/** A vector: c, d and e are x, y and z. */
public record axo(double c, double d, double e) {
}
