package ac.epsilon;

/** A move update: a the position delta, b on ground, c the xRot and e the yRot; a, c and e may be null. */
public record gj(axo a, boolean b, Float c, Float e) {
}
