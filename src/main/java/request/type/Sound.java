/*
 * Sound options mapped to the raw strings shown; safeValueOf returns the matching constant or
 * $UNKNOWN.
 */
package request.type;

/**
 * <em>Enum</em> Sound
 */
public enum Sound {
	ATMOS("ATMOS"),
	AURO("AURO"),
	DUBBED("DUBBED"),
	THX("THX"),
	S_51("S_51"),
	S_71("S_71"),
	DOLBY_71("DOLBY_71"),
	MULTI_CHANNEL_SOUND("MULTI_CHANNEL_SOUND"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	Sound(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Only exact raw strings match, so "s_51" or "S51" return $UNKNOWN.
	 */
	public static Sound safeValueOf(String s) {
		for (Sound e : values()) {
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
