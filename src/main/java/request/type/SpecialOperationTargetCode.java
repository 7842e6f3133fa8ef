/*
 * Target codes for special operations as constants with identical raw strings; safeValueOf never
 * throws and yields $UNKNOWN for unlisted or null input.
 */
package request.type;

/**
 * <em>Enum</em> SpecialOperationTargetCode
 */
public enum SpecialOperationTargetCode {
	THEATER_PAGE("THEATER_PAGE"),
	CAROUSEL_ITEM("CAROUSEL_ITEM"),
	MOBILE_BOTTOM_BANNER("MOBILE_BOTTOM_BANNER"),
	NEWS("NEWS"),
	OTHERTRAILERS("OTHERTRAILERS"),
	PLAYERFOOTER("PLAYERFOOTER"),
	PLAYERLIST("PLAYERLIST"),
	POSTROLL("POSTROLL"),
	MAINVIDEO("MAINVIDEO"),
	SVOD_NEWS("SVOD_NEWS"),
	SVOD_ROLLER("SVOD_ROLLER"),
	HOMEPAGE_NEWS_1("HOMEPAGE_NEWS_1"),
	HOMEPAGE_NEWS_2("HOMEPAGE_NEWS_2"),
	HOMEPAGE_NEWS_3("HOMEPAGE_NEWS_3"),
	HOMEPAGE_ROLLER_1("HOMEPAGE_ROLLER_1"),
	HOMEPAGE_ROLLER_2("HOMEPAGE_ROLLER_2"),
	HOMEPAGE_ROLLER_3("HOMEPAGE_ROLLER_3"),
	HOMEPAGE_ROLLER_4("HOMEPAGE_ROLLER_4"),
	COUNTDOWN("COUNTDOWN"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	SpecialOperationTargetCode(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Numbered variants are separate constants: "HOMEPAGE_NEWS_2" returns HOMEPAGE_NEWS_2, while
	 * "HOMEPAGE_NEWS_4" matches nothing and returns $UNKNOWN.
	 */
	public static SpecialOperationTargetCode safeValueOf(String s) {
		for (SpecialOperationTargetCode e : values()) {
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
