/*
 * Release filter statuses, RELEASED or UPCOMING; safeValueOf returns $UNKNOWN for strings it
 * cannot match.
 */
package request.type;

/**
 * <em>Enum</em> ReleaseFilterStatusValue
 */
public enum ReleaseFilterStatusValue {
	RELEASED("RELEASED"),
	UPCOMING("UPCOMING"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ReleaseFilterStatusValue(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * "released" in lower case returns $UNKNOWN because the comparison uses String.equals.
	 */
	public static ReleaseFilterStatusValue safeValueOf(String s) {
		for (ReleaseFilterStatusValue e : values()) {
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
