/*
 * Program sort orders, each carrying a raw string identical to its constant name, so rawValue()
 * and name() agree for every entry.
 */
package request.type;

/**
 * <em>Enum</em> ProgramSorting
 */
public enum ProgramSorting {
	NONE("NONE"),
	ALL_TIME_POPULARITY("ALL_TIME_POPULARITY"),
	ALPHABETICAL("ALPHABETICAL"),
	LATEST_VIDEO("LATEST_VIDEO"),
	PRESS("PRESS"),
	REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),
	SCORE("SCORE"),
	WEEKLY_POPULARITY("WEEKLY_POPULARITY"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ProgramSorting(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Matching is exact and case-sensitive, so "alphabetical" falls through to $UNKNOWN, and so
	 * does null because equals(null) is false.
	 */
	public static ProgramSorting safeValueOf(String s) {
		for (ProgramSorting e : values()) {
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
