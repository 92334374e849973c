package ac.epsilon;

/** An expected swing state: w swinging, u the hand name, v the swing time, b and o the two floats. */
public record iy(boolean w, String u, int v, float b, float o) {
}
