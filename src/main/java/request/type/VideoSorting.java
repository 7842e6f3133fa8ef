/*
 * Video sorting modes; each constant stores the matching wire string, and safeValueOf converts a
 * string back to a constant.
 */
package request.type;

/**
 * The allowed Video sorting modes
 */
public enum VideoSorting {
  LATEST("LATEST"),

  OLDEST("OLDEST"),

  ALPHABETICAL("ALPHABETICAL"),

  REVERSE_ALPHABETICAL("REVERSE_ALPHABETICAL"),

  MONTHLY_POPULARITY("MONTHLY_POPULARITY"),

  WEEKLY_POPULARITY("WEEKLY_POPULARITY"),

  DAILY_POPULARITY("DAILY_POPULARITY"),

  CMS_RANK("CMS_RANK"),

  RANK("RANK"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  VideoSorting(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Walks values() in declaration order and returns the first exact match; "rank" or null gives
   * $UNKNOWN, "RANK" gives RANK.
   */
  public static VideoSorting safeValueOf(String rawValue) {
    for (VideoSorting e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
