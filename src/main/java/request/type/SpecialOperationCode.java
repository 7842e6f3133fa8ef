/*
 * Codes for special operations, each paired with an identical raw string; safeValueOf converts an
 * incoming string to a constant and rawValue() converts it back. Any code not listed is turned
 * into $UNKNOWN instead of failing, so callers must be ready for $UNKNOWN as a result.
 */
package request.type;

/**
 * <em>Enum</em> SpecialOperationCode
 */
public enum SpecialOperationCode {
	CLUB300("CLUB300"),
	SPONSORED_NEWS("SPONSORED_NEWS"),
	VIDEO_SELECTION_VIDEOS_HOME("VIDEO_SELECTION_VIDEOS_HOME"),
	EMERGENCE("EMERGENCE"),
	MAC_DONALDS("MAC_DONALDS"),
	NETFLIX_NEWS("NETFLIX_NEWS"),
	NETFLIX_TAB("NETFLIX_TAB"),
	NETFLIX_SPONSORED_NEWS("NETFLIX_SPONSORED_NEWS"),
	NETFLIX_HOME("NETFLIX_HOME"),
	VIDEO_SELECTION_GENERAL_PAGE("VIDEO_SELECTION_GENERAL_PAGE"),
	SPONSORED_AUTOCOMPLETE("SPONSORED_AUTOCOMPLETE"),
	TICKET_ANCHOR("TICKET_ANCHOR"),
	DISNEY_HOME("DISNEY_HOME"),
	CANAL_HOME("CANAL_HOME"),
	AQOA_TOP_VOD("AQOA_TOP_VOD"),
	EMERGENCE_SVOD("EMERGENCE_SVOD"),
	VOD_HOME("VOD_HOME"),
	ROLLER_HOME("ROLLER_HOME"),
	NOVELAS_HOME("NOVELAS_HOME"),
	IMAX_HOME("IMAX_HOME"),
	INDELEBILE_HOME("INDELEBILE_HOME"),
	FILMES_ONLINE("FILMES_ONLINE"),
	DOLBY_HOME("DOLBY_HOME"),
	TF1_HOME("TF1_HOME"),
	$UNKNOWN("$UNKNOWN");

	/**
	 * Set once in the constructor and never changed, so each constant keeps the same string.
	 */
	private final String rawValue;

	SpecialOperationCode(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * There are twenty-five constants, so the scan may make that many equals calls; a lookup of
	 * "TF1_HOME" succeeds on the twenty-fourth.
	 */
	public static SpecialOperationCode safeValueOf(String s) {
		for (SpecialOperationCode e : values()) {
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
