/*
 * Converts node kinds between constants and their string form. rawValue supplies the string and
 * safeValueOf does the reverse lookup, returning $UNKNOWN when nothing matches.
 */
package request.type;

public enum NodeType {
    EPISODE("EPISODE"),
    FESTIVAL("FESTIVAL"),
    FESTIVALEDITION("FESTIVALEDITION"),
    MOVIE("MOVIE"),
    NEWS("NEWS"),
    PERSON("PERSON"),
    PROGRAM("PROGRAM"),
    PROGRAMEPISODE("PROGRAMEPISODE"),
    PROGRAMSEASON("PROGRAMSEASON"),
    SEASON("SEASON"),
    SERIES("SERIES"),
    USERREVIEW("USERREVIEW"),
    USER("USER"),
    VIDEO("VIDEO"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    NodeType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static NodeType safeValueOf(String value) {
        for (NodeType constant : values()) {
            // The string must match exactly, so "Movie" or "MOVIE " both fall through to $UNKNOWN.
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
