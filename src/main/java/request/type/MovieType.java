/*
 * Pairs each movie kind with an identical string. safeValueOf scans all constants in declaration
 * order and returns the one whose string equals the input, else $UNKNOWN.
 */
package request.type;

public enum MovieType {
    FEATURE_FILM("FEATURE_FILM"),
    MEDIUM_LENGTH_FILM("MEDIUM_LENGTH_FILM"),
    SHORT_FILM("SHORT_FILM"),
    TV_MOVIE("TV_MOVIE"),
    SERIAL("SERIAL"),
    ANTHOLOGY_FILM("ANTHOLOGY_FILM"),
    EPISODE("EPISODE"),
    BRAND_CONTENT("BRAND_CONTENT"),
    COMMERCIAL("COMMERCIAL"),
    SPECIAL_EVENT("SPECIAL_EVENT"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    MovieType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static MovieType safeValueOf(String value) {
        for (MovieType constant : values()) {
            // Case matters: "feature_film" matches nothing and yields $UNKNOWN.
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
