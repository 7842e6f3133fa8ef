/*
 * Review sort orders whose raw strings equal their constant names; strings are parsed through
 * safeValueOf and turned back into strings through rawValue().
 */
package request.type;

/**
 * <em>Enum</em> ReviewSorting
 */
public enum ReviewSorting {
	LATEST("LATEST"),
	OLDEST("OLDEST"),
	MOST_POSITIVE("MOST_POSITIVE"),
	MOST_NEGATIVE("MOST_NEGATIVE"),
	MOST_HELPFUL("MOST_HELPFUL"),
	MOST_SUBSCRIBERS("MOST_SUBSCRIBERS"),
	MOST_REVIEWS("MOST_REVIEWS"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ReviewSorting(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Unlike the built-in valueOf, this returns $UNKNOWN for unmatched or null input instead of
	 * throwing IllegalArgumentException or NullPointerException.
	 */
	public static ReviewSorting safeValueOf(String s) {
		for (ReviewSorting e : values()) {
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
