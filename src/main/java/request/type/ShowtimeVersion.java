/*
 * Showtime versions LOCAL, ORIGINAL and DUBBED backed by raw strings, with $UNKNOWN as the
 * fallback of safeValueOf.
 */
package request.type;

/**
 * <em>Enum</em> ShowtimeVersion
 */
public enum ShowtimeVersion {
	LOCAL("LOCAL"),
	ORIGINAL("ORIGINAL"),
	DUBBED("DUBBED"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ShowtimeVersion(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * The lookup is exact, so "original" in lower case is not matched.
	 */
	public static ShowtimeVersion safeValueOf(String s) {
		for (ShowtimeVersion e : values()) {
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
