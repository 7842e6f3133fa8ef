/*
 * Converts news sorting options to and from their string form. safeValueOf returns $UNKNOWN for
 * any string outside the listed values, including null.
 */
package request.type;

public enum NewsSorting {
    LATEST_PUBLICATION("LATEST_PUBLICATION"),
    LATEST_EDITION("LATEST_EDITION"),
    ALPHABETICAL("ALPHABETICAL"),
    REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
    DAILY_POPULARITY("DAILY_POPULARITY"),
    THREE_DAYS_POPULARITY("THREE_DAYS_POPULARITY"),
    WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
    MONTHLY_POPULARITY("MONTHLY_POPULARITY"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    NewsSorting(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Linear scan over values(), which builds a fresh array on each call.
     */
    public static NewsSorting safeValueOf(String value) {
        for (NewsSorting constant : values()) {
            if (constant.rawValue.equals(value)) {
                return constant;
            }
        }
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
