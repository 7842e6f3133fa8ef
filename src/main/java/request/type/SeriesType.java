/*
 * Series kinds as string-backed constants; safeValueOf maps strings it does not know to $UNKNOWN.
 */
package request.type;

/**
 * <em>Enum</em> SeriesType
 */
public enum SeriesType {
	MANGA("MANGA"),
	MINISERIES("MINISERIES"),
	SERIES("SERIES"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	SeriesType(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * "Manga" returns $UNKNOWN, because only the upper-case "MANGA" matches.
	 */
	public static SeriesType safeValueOf(String s) {
		for (SeriesType e : values()) {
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
