/*
 * Enumerates custom release filters with their wire strings. Two constants are marked @Deprecated
 * but still resolve normally through safeValueOf.
 */
package request.type;

// Type: ENUM

public enum CustomReleaseType {
  @Deprecated
  ONLY_ON_NETFLIX("ONLY_ON_NETFLIX"),
  @Deprecated
  COMING_SOON_ON_NETFLIX("COMING_SOON_ON_NETFLIX"),
  TO_VOD("TO_VOD"),
  HAS_ONLINE_PRODUCT("HAS_ONLINE_PRODUCT"),
  TO_DVD("TO_DVD"),
  HAS_RELEASE("HAS_RELEASE"),
  HAS_THEATER_RELEASE("HAS_THEATER_RELEASE"),
  HAS_ONLINE_RELEASE("HAS_ONLINE_RELEASE"),
  HAS_SVOD_RELEASE("HAS_SVOD_RELEASE"),
  NOW_PLAYING("NOW_PLAYING"),
  COMING_SOON("COMING_SOON"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomReleaseType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans every constant, deprecated ones included, for an exact case-sensitive match, and returns
   * $UNKNOWN for anything else, null included.
   */
  public static CustomReleaseType safeValueOf(String rawValue) {
    for (CustomReleaseType e: values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
