/*
 * Kinds of shared user activity as constants with raw strings equal to their names; rawValue()
 * gives the string and safeValueOf does the reverse.
 */
package request.type;

/**
 * <em>Enum</em> UserSharedActivityType
 */
public enum UserSharedActivityType {
	SEE("SEE"),
	RATE("RATE"),
	REVIEW("REVIEW"),
	EMOTE("EMOTE"),
	FOLLOW_SERIES("FOLLOW_SERIES"),
	WANT_TO_SEE("WANT_TO_SEE"),
	COLLECTION("COLLECTION"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	UserSharedActivityType(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * The round trip holds for every constant: safeValueOf(x.rawValue()) returns x, since all raw
	 * strings are distinct.
	 */
	public static UserSharedActivityType safeValueOf(String s) {
		for (UserSharedActivityType e : values()) {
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
