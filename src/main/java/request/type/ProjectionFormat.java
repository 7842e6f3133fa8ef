/*
 * A second, shorter set of projection formats with its own spellings; safeValueOf falls back to
 * $UNKNOWN for anything not listed.
 */
package request.type;

/**
 * <em>Enum</em> ProjectionFormat
 */
public enum ProjectionFormat {
	F_2D("F_2D"),
	F_3D("F_3D"),
	F_4K("F_4K"),
	F_4K3D("F_4K3D"),
	F_35MM("F_35MM"),
	F_70MM("F_70MM"),
	ANALOG("ANALOG"),
	DIGITAL("DIGITAL"),
	IMAX("IMAX"),
	IMAX3D("IMAX3D"),
	IMAX70MM("IMAX70MM"),
	ATMOS("ATMOS"),
	REALD3D("REALD3D"),
	LASER("LASER"),
	$UNKNOWN("$UNKNOWN");

	private final String rawValue;

	ProjectionFormat(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * "IMAX3D" returns IMAX3D, but "IMAX_3D", the spelling Projection uses, and "imax3d" both
	 * return $UNKNOWN.
	 */
	public static ProjectionFormat safeValueOf(String s) {
		for (ProjectionFormat e : values()) {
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
