/*
 * Enumerates related-entity kinds, each with its wire string, with conversion going through
 * safeValueOf and rawValue.
 */
package request.type;

// Type: ENUM

public enum MediaRelatedEntityTypes {
  MOVIE("MOVIE"),
  PERSON("PERSON"),
  PROGRAM("PROGRAM"),
  PROGRAM_SEASON("PROGRAM_SEASON"),
  PROGRAM_EPISODE("PROGRAM_EPISODE"),
  SERIES("SERIES"),
  SEASON("SEASON"),
  EPISODE("EPISODE"),
  FESTIVAL("FESTIVAL"),
  FESTIVAL_EDITION("FESTIVAL_EDITION"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaRelatedEntityTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact match only: "EPISODE" and "PROGRAM_EPISODE" are separate values, and any unlisted string
   * or null yields $UNKNOWN.
   */
  public static MediaRelatedEntityTypes safeValueOf(String rawValue) {
    for (MediaRelatedEntityTypes e: values()) {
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
