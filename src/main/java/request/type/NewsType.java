/*
 * Converts news kinds between constants and strings. safeValueOf returns the first constant whose
 * string equals the input, and $UNKNOWN otherwise.
 */
package request.type;

public enum NewsType {
    ACTUALITE("ACTUALITE"),
    DIAPORAMA("DIAPORAMA"),
    JUKEBOX("JUKEBOX"),
    OLD_FOLDER("OLD_FOLDER"),
    PLAYLIST("PLAYLIST"),
    PODCAST("PODCAST"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    NewsType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static NewsType safeValueOf(String value) {
        for (NewsType constant : values()) {
            if (constant.rawValue.equals(value)) {
                return constant;
            }
        }
        // Reached for null, empty or unlisted input.
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
