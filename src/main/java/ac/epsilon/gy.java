package ac.epsilon;

/** A rotation update: b the xRot, e the yRot. */
public record gy(float b, float e) {
}
