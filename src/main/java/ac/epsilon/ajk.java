package ac.epsilon;

/** A vehicle move as it was received. */
public record ajk(double x, double y, double z, float yRot, float xRot, boolean onGround) {
}
