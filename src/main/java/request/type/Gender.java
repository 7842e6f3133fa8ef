/*
 * Enumerates gender values with their wire strings. safeValueOf returns $UNKNOWN for any string,
 * or null, that matches no raw value exactly.
 */
package request.type;

// Type: ENUM

public enum Gender {
  MALE("MALE"),
  FEMALE("FEMALE"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Gender(String rawValue) {
    this.rawValue = rawValue;
  }

  public static Gender safeValueOf(String rawValue) {
    for (Gender e: values()) {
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
