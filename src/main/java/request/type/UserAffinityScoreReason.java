/*
 * Reason codes for a user affinity score, each backed by its exact raw string; safeValueOf
 * resolves them and defaults to $UNKNOWN.
 */
package request.type;

/**
 * <em>Enum</em> UserAffinityScoreReason
 */
public enum UserAffinityScoreReason {
	ACCOUNT_NOT_ACTIVATED("ACCOUNT_NOT_ACTIVATED"),
	ONGOING_ALGO("ONGOING_ALGO"),
	NOT_ENOUGH_RATINGS("NOT_ENOUGH_RATINGS"),
	ALREADY_RATED("ALREADY_RATED"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	UserAffinityScoreReason(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * An unrecognised reason is not raised as an error: the caller gets $UNKNOWN and can still
	 * branch on it, though the original string is discarded.
	 */
	public static UserAffinityScoreReason safeValueOf(String s) {
		for (UserAffinityScoreReason e : values()) {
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
