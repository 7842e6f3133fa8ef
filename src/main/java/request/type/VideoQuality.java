/*
 * Video quality levels, each constant tied to its wire string, with a lookup that tolerates
 * unknown values.
 */
package request.type;

/**
 * allowed Video quality settings
 */
public enum VideoQuality {
  LOW("LOW"),

  MEDIUM("MEDIUM"),

  STANDARD("STANDARD"),

  HIGH("HIGH"),

  HIGHEST("HIGHEST"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  VideoQuality(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns the constant whose raw string equals the input exactly, or $UNKNOWN for null or
   * anything else.
   */
  public static VideoQuality safeValueOf(String rawValue) {
    for (VideoQuality e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
