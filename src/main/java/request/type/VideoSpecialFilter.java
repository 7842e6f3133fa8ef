package request.type;

/**
 * The possible Video special filters
 */
public enum VideoSpecialFilter {
  TOP_VIDEOS("TOP_VIDEOS"),

  /**
   * Only Entities that are Subscription Released
   */
  SVOD_RELEASED_ENTITIES("SVOD_RELEASED_ENTITIES"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  VideoSpecialFilter(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear exact match on the raw value. Unmatched or null input returns $UNKNOWN.
   */
  public static VideoSpecialFilter safeValueOf(String rawValue) {
    for (VideoSpecialFilter e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
