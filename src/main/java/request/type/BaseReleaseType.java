/*
 * Enumerates base release states with their wire strings, converted in each direction by
 * safeValueOf and rawValue.
 */
package request.type;

// Type: ENUM

public enum BaseReleaseType {
  RELEASED("RELEASED"),
  VOD_RELEASE("VOD_RELEASE"),
  VOD_RELEASE_WITH_PRODUCT("VOD_RELEASE_WITH_PRODUCT"),
  COMING_SOON_WITHOUT_DATE("COMING_SOON_WITHOUT_DATE"),
  HAS_THEATER_RELEASE("HAS_THEATER_RELEASE"),
  NOW_PLAYING("NOW_PLAYING"),
  COMING_SOON("COMING_SOON"),
  COMING_SOON_THEATER("COMING_SOON_THEATER"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BaseReleaseType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is exact and case-sensitive, and any other string, or null, yields $UNKNOWN rather
   * than an exception.
   */
  public static BaseReleaseType safeValueOf(String rawValue) {
    for (BaseReleaseType e: values()) {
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
