/*
 * Maps product quality labels to and from raw strings, resolving unmatched input to $UNKNOWN.
 */
package request.type;

import java.util.stream.Stream;

public enum ProductQuality {
    F_4K("F_4K"),
    FHD("FHD"),
    /**
     * Raw string differs from the constant name, so safeValueOf("HIGHDEFINITION") returns
     * $UNKNOWN; STANDARD likewise expects "Standard".
     */
    HIGHDEFINITION("HighDefinition"),
    P_1080("P_1080"),
    P_2160("P_2160"),
    P_576("P_576"),
    STANDARD("Standard"),
    /**
     * Returned by safeValueOf for raw values not listed here
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ProductQuality(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches on rawValue, not on name().
     */
    public static ProductQuality safeValueOf(final String value) {
        return Stream.of(ProductQuality.values())
                .filter(e -> e.rawValue.equals(value))
                .findFirst()
                .orElse($UNKNOWN);
    }

    public String rawValue() {
        return rawValue;
    }
}
