/*
 * Maps person-ordering options to and from their raw string values; safeValueOf turns an incoming
 * string into a constant and rawValue gives the string back.
 */
package request.type;

import java.util.stream.Stream;

public enum PersonSorting {
    NONE("NONE"),
    ALPHABETICAL("ALPHABETICAL"),
    REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
    DAILY_POPULARITY("DAILY_POPULARITY"),
    WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
    ORDER_MONTHLY_POPULARITY("ORDER_MONTHLY_POPULARITY"),
    ALL_TIME_POPULARITY("ALL_TIME_POPULARITY"),
    LAST_IMAGE_UPDATED("LAST_IMAGE_UPDATED"),
    /**
     * Returned by safeValueOf for raw values not listed here
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PersonSorting(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans the constants in declaration order and keeps the first whose raw string equals the
     * input exactly, so "alphabetical" or null yields $UNKNOWN.
     */
    public static PersonSorting safeValueOf(final String value) {
        return Stream.of(PersonSorting.values())
                .filter(e -> e.rawValue.equals(value))
                .findFirst()
                .orElse($UNKNOWN);
    }

    public String rawValue() {
        return rawValue;
    }
}
