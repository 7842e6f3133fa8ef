/*
 * Sort orders for series listings, held as constants with matching raw strings; safeValueOf parses
 * incoming strings and rawValue() gives the string to send back. Unrecognised input becomes
 * $UNKNOWN, so later code can still switch over a non-null constant.
 */
package request.type;

/**
 * <em>Enum</em> SeriesSorting
 */
public enum SeriesSorting {
	NONE("NONE"),
	ALPHABETICAL("ALPHABETICAL"),
	REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
	WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
	MONTHLY_POPULARITY("MONTHLY_POPULARITY"),
	QUARTERLY_POPULARITY("QUARTERLY_POPULARITY"),
	SCORE("SCORE"),
	PRESS("PRESS"),
	PREMIERE_ORIGINAL("PREMIERE_ORIGINAL"),
	SEASON_PREMIERE("SEASON_PREMIERE"),
	TREND("TREND"),
	LATEST_RELEASES_VOD("LATEST_RELEASES_VOD"),
	OLDEST_RELEASES_VOD("OLDEST_RELEASES_VOD"),
	LATEST_RELEASES_SVOD("LATEST_RELEASES_SVOD"),
	OLDEST_RELEASES_SVOD("OLDEST_RELEASES_SVOD"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	SeriesSorting(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * The comparisons run in declaration order, so "OLDEST_RELEASES_SVOD" is found only after
	 * fourteen failed comparisons; every raw string is distinct, so the result does not depend on
	 * that order.
	 */
	public static SeriesSorting safeValueOf(String s) {
		for (SeriesSorting e : values()) {
			if (e.rawValue.equals(s)) {
				return e;
			}
		}
		return $UNKNOWN;
	}

	public String rawValue() {
		return this.rawValue;
	}
}
