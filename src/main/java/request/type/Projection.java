/*
 * Projection formats as constants, each tied to an exact raw string; safeValueOf parses strings,
 * rawValue() gives the string back, and unmatched input becomes $UNKNOWN.
 */
package request.type;

/**
 * <em>Enum</em> Projection
 */
public enum Projection {
	F_2D("F_2D"),
	F_3D("F_3D"),
	F_4K("F_4K"),
	F_3D70MM("F_3D70MM"),
	F_35MM("F_35MM"),
	F_70MM("F_70MM"),
	F_4K3D("F_4K3D"),
	F_ATMOS("F_ATMOS"),
	ANALOG("ANALOG"),
	REALD_3D("REALD_3D"),
	DIGITAL("DIGITAL"),
	IMAX("IMAX"),
	IMAX_3D("IMAX_3D"),
	IMAX_70MM("IMAX_70MM"),
	HFR("HFR"),
	F_3DHFR("F_3DHFR"),
	IMAX_3D_HFR("IMAX_3D_HFR"),
	LASER("LASER"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	Projection(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Spellings differ from ProjectionFormat: "IMAX_3D" resolves here to IMAX_3D, while
	 * ProjectionFormat.safeValueOf returns $UNKNOWN for the same string.
	 */
	public static Projection safeValueOf(String s) {
		for (Projection e : values()) {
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
