/*
 * Release filter types mapped one-to-one to their raw strings; safeValueOf never throws and never
 * returns null, falling back to $UNKNOWN.
 */
package request.type;

/**
 * <em>Enum</em> ReleaseFilterTypeValue
 */
public enum ReleaseFilterTypeValue {
	AVOD("AVOD"),
	PHYSICAL("PHYSICAL"),
	REPLAY("REPLAY"),
	SVOD("SVOD"),
	THEATER("THEATER"),
	TV("TV"),
	VOD("VOD"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ReleaseFilterTypeValue(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Passing "$UNKNOWN" itself also yields $UNKNOWN, so callers cannot tell it apart from an
	 * unmatched string.
	 */
	public static ReleaseFilterTypeValue safeValueOf(String s) {
		for (ReleaseFilterTypeValue e : values()) {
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
