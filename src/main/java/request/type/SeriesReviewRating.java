/*
 * Series review ratings spelled as words from ZERO to FIVE, plus NONE and the $UNKNOWN fallback,
 * each keyed by its exact string.
 */
package request.type;

/**
 * <em>Enum</em> SeriesReviewRating
 */
public enum SeriesReviewRating {
	ZERO("ZERO"),
	ONE("ONE"),
	TWO("TWO"),
	THREE("THREE"),
	FOUR("FOUR"),
	FIVE("FIVE"),
	NONE("NONE"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	SeriesReviewRating(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Digits are not accepted: "3" returns $UNKNOWN, and only "THREE" returns THREE.
	 */
	public static SeriesReviewRating safeValueOf(String s) {
		for (SeriesReviewRating e : values()) {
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
