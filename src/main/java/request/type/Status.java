/*
 * Statuses mapped to raw strings; safeValueOf returns $UNKNOWN when nothing matches.
 */
package request.type;

/**
 * <em>Enum</em> Status
 */
public enum Status {
	IN_PROGRESS("IN_PROGRESS"), 
	ENDED("ENDED"), 
	CANCELLED("CANCELLED"), 
	PILOT("PILOT"), 
	TO_COME("TO_COME"),
	$UNKNOWN("$UNKNOWN");
	
	private final String rawValue;

	Status(String rawValue) {
		this.rawValue= rawValue;
	}
	
	/**
	 * A null argument is passed to equals, which returns false, so it also ends in $UNKNOWN.
	 */
	public static Status safeValueOf(String s) {
		for(Status e : values()) {
			if(e.rawValue.equals(s)) {
				return e;
			}
		}
		return $UNKNOWN;
	}
	public String rawValue() {
		return this.rawValue;
	}
}
