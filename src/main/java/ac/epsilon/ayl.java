package ac.epsilon;

import java.util.Map;

/** Clock values by registered clock name. */
public final class ayl {
    private final Map<String, Long> values;

    public ayl(Map<String, Long> values) {
        this.values = Map.copyOf(values);
    }

    /** The value of the named clock; 0 for a clock this holds nothing for. */
    public long a(String name) {
        return values.getOrDefault(name, 0L);
    }
}
