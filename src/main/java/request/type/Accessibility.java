/*
 * Defines the accessibility values a request can carry, each constant paired with the exact string
 * it is exchanged as. safeValueOf turns an incoming string back into a constant, and rawValue
 * gives the string to send.
 */
package request.type;

// Type: ENUM

public enum Accessibility {
  ACCESSIBLE("ACCESSIBLE"),
  ASSISTED_LISTENING("ASSISTED_LISTENING"),
  AUDIO_DESCRIPTION("AUDIO_DESCRIPTION"),
  CLOSED_CAPTION("CLOSED_CAPTION"),
  HEARING_IMPAIRED("HEARING_IMPAIRED"),
  INACCESSIBLE("INACCESSIBLE"),
  OPEN_CAPTION("OPEN_CAPTION"),
  SENSORY_FRIENDLY("SENSORY_FRIENDLY"),
  SUBTITLED("SUBTITLED"),
  AUDIO_LOOP_CINEMA("AUDIO_LOOP_CINEMA"),
  AUDIO_LOOP_PATRON("AUDIO_LOOP_PATRON"),
  TWAVOX("TWAVOX"),
  FIDELIO("FIDELIO"),
  DOLBY_ACCESSIBILITY("DOLBY_ACCESSIBILITY"),
  SONY_ACCESSIBILITY("SONY_ACCESSIBILITY"),
  SENNHEISER_ACCESSIBILITY("SENNHEISER_ACCESSIBILITY"),
  CINE_CONNECT_SENNHEISER_ACCESSIBILITY("CINE_CONNECT_SENNHEISER_ACCESSIBILITY"),
  LISTEN_EVERYWHERE("LISTEN_EVERYWHERE"),
  GRETA("GRETA"),
  AUTISM_FRIENDLY("AUTISM_FRIENDLY"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Accessibility(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Compares each constant's raw value in declaration order with a case-sensitive equals.
   * "SUBTITLED" gives SUBTITLED, while "subtitled" or null falls through to $UNKNOWN instead of
   * throwing.
   */
  public static Accessibility safeValueOf(String rawValue) {
    for (Accessibility e: values()) {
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
