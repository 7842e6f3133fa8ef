/*
 * Series-relation statuses keyed by exact strings; safeValueOf walks values() in declaration order
 * and returns the first constant whose raw string equals the input.
 */
package request.type;

/**
 * <em>Enum</em> RelatedSeriesStatus
 */
public enum RelatedSeriesStatus {
	WANT_TO_SEE("WANT_TO_SEE"),
	SEEN("SEEN"),
	FOLLOWED("FOLLOWED"),
	NOT_REVIEWED("NOT_REVIEWED"),
	NOT_INTERESTED("NOT_INTERESTED"),
	HAVING_PROGRESSION("HAVING_PROGRESSION"),
	RATING("RATING"),
	RATING_ON_SERIES_AND_SEASONS("RATING_ON_SERIES_AND_SEASONS"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	RelatedSeriesStatus(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Each raw string is unique, so the order of the scan never changes the result; unmatched or
	 * null input yields $UNKNOWN rather than an exception.
	 */
	public static RelatedSeriesStatus safeValueOf(String s) {
		for (RelatedSeriesStatus e : values()) {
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
