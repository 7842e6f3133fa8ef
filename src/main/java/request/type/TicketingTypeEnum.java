/*
 * Two ticketing types plus $UNKNOWN, parsed from strings by safeValueOf.
 */
package request.type;

/**
 * <em>Enum</em> TicketingTypeEnum
 */
public enum TicketingTypeEnum {
	MOBILE("MOBILE"),
	DESKTOP("DESKTOP"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	TicketingTypeEnum(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Only "MOBILE", "DESKTOP" and "$UNKNOWN" match; everything else, null included, returns
	 * $UNKNOWN.
	 */
	public static TicketingTypeEnum safeValueOf(String s) {
		for (TicketingTypeEnum e : values()) {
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
