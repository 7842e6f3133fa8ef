/*
 * Maps news universes to strings and back. Unmatched input to safeValueOf, such as "GAME", becomes
 * $UNKNOWN rather than an exception.
 */
package request.type;

public enum NewsUniverse {
    MOVIE("MOVIE"),
    SERIES("SERIES"),
    PERSON("PERSON"),
    THEATER("THEATER"),
    VIDEO_GAME("VIDEO_GAME"),
    VIDEO("VIDEO"),
    SHORT_FILM("SHORT_FILM"),
    SOUNDTRACK("SOUNDTRACK"),
    GENERIC_TVACTU("GENERIC_TVACTU"),
    GENERIC_IVORY_COAST("GENERIC_IVORY_COAST"),

    $UNKNOWN("$UNKNOWN");

    /**
     * Set once in the constructor; equals the constant's name for every entry listed.
     */
    private final String rawValue;
    NewsUniverse(String rawValue) {
        this.rawValue = rawValue;
    }

    public static NewsUniverse safeValueOf(String value) {
        for (NewsUniverse constant : values()) {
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
