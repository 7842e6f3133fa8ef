/*
 * Tag scopes as string-backed constants; safeValueOf turns a string into a constant and rawValue()
 * turns it back.
 */
package request.type;

/**
 * <em>Enum</em> TagScope
 */
public enum TagScope {
	AGE("AGE"), 
	PROVIDER("PROVIDER"), 
	THEME("THEME"), 
	TRACKING("TRACKING"),
	$UNKNOWN("$UNKNOWN");
	
	private final String rawValue;

	TagScope(String rawValue) {
		this.rawValue= rawValue;
	}
	
	/**
	 * Unlisted scopes such as "GENRE" resolve to $UNKNOWN rather than an exception.
	 */
	public static TagScope safeValueOf(String s) {
		for(TagScope e : values()) {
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
