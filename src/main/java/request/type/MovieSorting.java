/*
 * Maps each movie sorting option to a fixed string and back. rawValue gives a constant's string.
 * safeValueOf turns a string back into its constant and falls back to $UNKNOWN for any string with
 * no match, so callers get neither an exception nor null.
 */
package request.type;

public enum MovieSorting {
    NONE("NONE"),
    ALPHABETICAL("ALPHABETICAL"),
    REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
    DAILY_POPULARITY("DAILY_POPULARITY"),
    WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
    MONTHLY_POPULARITY("MONTHLY_POPULARITY"),
    QUARTERLY_POPULARITY("QUARTERLY_POPULARITY"),
    MOST_PLAYING_THEATERS("MOST_PLAYING_THEATERS"),
    LATEST_RELEASES("LATEST_RELEASES"),
    OLDEST_RELEASES("OLDEST_RELEASES"),
    LATEST_RELEASES_VOD("LATEST_RELEASES_VOD"),
    OLDEST_RELEASES_VOD("OLDEST_RELEASES_VOD"),
    LATEST_RELEASES_PHYSICAL("LATEST_RELEASES_PHYSICAL"),
    OLDEST_RELEASES_PHYSICAL("OLDEST_RELEASES_PHYSICAL"),
    LATEST_FIRST_RELEASES_PHYSICAL("LATEST_FIRST_RELEASES_PHYSICAL"),
    OLDEST_FIRST_RELEASES_PHYSICAL("OLDEST_FIRST_RELEASES_PHYSICAL"),
    ORDER_LATEST_LAST_RELEASES("ORDER_LATEST_LAST_RELEASES"),
    ORDER_OLDEST_LAST_RELEASES("ORDER_OLDEST_LAST_RELEASES"),
    SCORE("SCORE"),
    SCORE_WORST("SCORE_WORST"),
    PRESS("PRESS"),
    EDITORIAL("EDITORIAL"),
    EDITORIAL_LATEST("EDITORIAL_LATEST"),
    VIDEOS_VIEWS_COUNT("VIDEOS_VIEWS_COUNT"),
    LATEST_TRAILERS("LATEST_TRAILERS"),
    HAS_PAST_RELEASE_FIRST("HAS_PAST_RELEASE_FIRST"),

    /**
     * Fallback returned by safeValueOf; its own string "$UNKNOWN" also matches it directly.
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;
    MovieSorting(String rawValue) {
        this.rawValue = rawValue;
    }

    public static MovieSorting safeValueOf(String value) {
        for (MovieSorting constant : values()) {
            // The comparison is exact and case-sensitive. A null argument does not throw here
            // because equals(null) is false, so null ends at $UNKNOWN.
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
