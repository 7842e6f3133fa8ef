/*
 * Holds four kinds, all also named in NodeType, plus $UNKNOWN, each with a matching string.
 * safeValueOf maps any other string, including "PERSON", to $UNKNOWN.
 */
package request.type;

public enum NodeTypeProducts {
    EPISODE("EPISODE"),
    MOVIE("MOVIE"),
    SEASON("SEASON"),
    SERIES("SERIES"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    NodeTypeProducts(String rawValue) {
        this.rawValue = rawValue;
    }

    public static NodeTypeProducts safeValueOf(String value) {
        for (NodeTypeProducts constant : values()) {
            if (constant.rawValue.equals(value)) {
                return constant;
            }
        }
        // No exception or null for unmatched input.
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
