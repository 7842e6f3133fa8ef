/*
 * Enumerates color modes with their wire strings. safeValueOf maps unmatched or null input to
 * $UNKNOWN instead of throwing.
 */
package request.type;

// Type: ENUM

public enum Color {
  COLOR("COLOR"),
  BLACK_WHITE("BLACK_WHITE"),
  COLOR_BLACK_WHITE("COLOR_BLACK_WHITE"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Color(String rawValue) {
    this.rawValue = rawValue;
  }

  public static Color safeValueOf(String rawValue) {
    for (Color e: values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the wire string, which for every constant here equals its name.
   */
  public String rawValue() {
    return rawValue;
  }
}
