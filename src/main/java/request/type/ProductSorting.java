/*
 * Maps product-ordering options to and from raw strings; safeValueOf reads a string and rawValue
 * writes one back.
 */
package request.type;

import java.util.stream.Stream;

public enum ProductSorting {
    ALPHABETICAL("ALPHABETICAL"),
    REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
    LATEST("LATEST"),
    OLDEST("OLDEST"),
    MIN_PRICE("MIN_PRICE"),
    /**
     * Returned by safeValueOf for raw values not listed here
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ProductSorting(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the first constant whose raw string equals the input exactly; any other input,
     * including null, yields $UNKNOWN.
     */
    public static ProductSorting safeValueOf(final String value) {
        return Stream.of(ProductSorting.values())
                .filter(e -> e.rawValue.equals(value))
                .findFirst()
                .orElse($UNKNOWN);
    }

    public String rawValue() {
        return rawValue;
    }
}
