/*
 * Two release filter flags plus a $UNKNOWN fallback; safeValueOf converts strings to constants and
 * rawValue() converts them back.
 */
package request.type;

/**
 * <em>Enum</em> ReleaseFilterFlagValue
 */
public enum ReleaseFilterFlagValue {
	EXCLUSIVE("EXCLUSIVE"),
	ORIGINAL("ORIGINAL"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ReleaseFilterFlagValue(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Any string other than "EXCLUSIVE", "ORIGINAL" or "$UNKNOWN" maps to $UNKNOWN.
	 */
	public static ReleaseFilterFlagValue safeValueOf(String s) {
		for (ReleaseFilterFlagValue e : values()) {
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
