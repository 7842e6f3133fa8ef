/*
 * Showtime sort orders tied to raw strings; safeValueOf resolves a string to a constant, and
 * rawValue() returns the string stored at construction.
 */
package request.type;

/**
 * <em>Enum</em> ShowtimeSorting
 */
public enum ShowtimeSorting {
	NONE("NONE"),
	ALPHABETICAL("ALPHABETICAL"),
	REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
	CLOSEST("CLOSEST"),
	PREVIEW("PREVIEW"),
	WEEKLY_OUTING("WEEKLY_OUTING"),
	WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
	REVERSE_RELEASE_DATE("REVERSE_RELEASE_DATE"),
	RELEASE_DATE("RELEASE_DATE"),
	SHOWTIME_DATE("SHOWTIME_DATE"),
	GROUP_RANK("GROUP_RANK"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ShowtimeSorting(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * NONE and $UNKNOWN are distinct results: "NONE" returns NONE, while null or any unlisted name
	 * returns $UNKNOWN.
	 */
	public static ShowtimeSorting safeValueOf(String s) {
		for (ShowtimeSorting e : values()) {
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
