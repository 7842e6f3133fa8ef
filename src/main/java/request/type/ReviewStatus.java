/*
 * Review statuses as string-backed constants; safeValueOf picks the constant whose raw string
 * matches exactly, and $UNKNOWN otherwise.
 */
package request.type;

/**
 * <em>Enum</em> ReviewStatus
 */
public enum ReviewStatus {
	ACCEPTED("ACCEPTED"),
	BEING_CHECKED("BEING_CHECKED"),
	BLOCKED("BLOCKED"),
	DENIED("DENIED"),
	MUST_BE_CHECKED("MUST_BE_CHECKED"),
	PENDING("PENDING"),
	PUBLISHED("PUBLISHED"),
	REPORTED("REPORTED"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ReviewStatus(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Each call builds a fresh values() array and compares against up to nine raw strings.
	 */
	public static ReviewStatus safeValueOf(String s) {
		for (ReviewStatus e : values()) {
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
