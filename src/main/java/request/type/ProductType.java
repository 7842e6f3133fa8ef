/*
 * Maps product-type strings to constants and back; safeValueOf returns $UNKNOWN for any string it
 * does not recognise instead of throwing.
 */
package request.type;

/**
 * <em>Enum</em> ProductType
 */
public enum ProductType {
	BLU_RAY("BLU_RAY"),
	DVD("DVD"),
	POSTER("POSTER"),
	REPLAY("REPLAY"),
	SVOD("SVOD"),
	VOD("VOD"),
	TVOD("TVOD"),
	VODEST("VODEST"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ProductType(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * The scan is linear and case-sensitive, and a null argument also yields $UNKNOWN.
	 */
	public static ProductType safeValueOf(String s) {
		for (ProductType e : values()) {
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
