/*
 * Maps department names to and from raw strings, with unmatched input falling back to $UNKNOWN
 * instead of throwing.
 */
package request.type;

import java.util.stream.Stream;

public enum PositionDepartment {
    ACTING("ACTING"),
    COMPANIES("COMPANIES"),
    CREW("CREW"),
    DIRECTION("DIRECTION"),
    DISTRIBUTION("DISTRIBUTION"),
    MUSIC_DEPARTMENT("MUSIC_DEPARTMENT"),
    OTHERS("OTHERS"),
    PRODUCTION_DEPARTMENT("PRODUCTION_DEPARTMENT"),
    STORYLINE("STORYLINE"),
    /**
     * A real listed value: the raw string "UNKNOWN" resolves here, while strings matching nothing
     * resolve to $UNKNOWN.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Returned by safeValueOf for raw values not listed here
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PositionDepartment(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive exact match on the raw string; null input matches nothing.
     */
    public static PositionDepartment safeValueOf(final String value) {
        return Stream.of(PositionDepartment.values())
                .filter(e -> e.rawValue.equals(value))
                .findFirst()
                .orElse($UNKNOWN);
    }

    public String rawValue() {
        return rawValue;
    }
}
