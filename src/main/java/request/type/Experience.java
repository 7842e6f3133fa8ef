/*
 * Enumerates screening experience types, each constant tied to its wire string. safeValueOf and
 * rawValue convert between the two.
 */
package request.type;

// Type: ENUM

public enum Experience {
  /**
   * The raw string keeps the E_ prefix, so safeValueOf matches "E_4DX" but returns $UNKNOWN for
   * "4DX".
   */
  E_4DX("E_4DX"),
  BUTT_KICKER("BUTT_KICKER"),
  DBOX("DBOX"),
  DOLBY_ATMOS("DOLBY_ATMOS"),
  ATMOS_EXPERIENCE("ATMOS_EXPERIENCE"),
  DOLBY_CINEMA("DOLBY_CINEMA"),
  ECLAIR_COLOR("ECLAIR_COLOR"),
  ICE("ICE"),
  JUMBO("JUMBO"),
  LIGHT_VIBES("LIGHT_VIBES"),
  MX4D("MX4D"),
  PLATINUM("PLATINUM"),
  PREMIUM("PREMIUM"),
  PLF("PLF"),
  SCREEN_X("SCREEN_X"),
  TRADITIONAL_AUDITORIUM("TRADITIONAL_AUDITORIUM"),
  TREMOR_FX("TREMOR_FX"),
  E_4D_EMOTION("E_4D_EMOTION"),
  GRAND_LARGE("GRAND_LARGE"),
  LASER_ULTRA("LASER_ULTRA"),
  ONYX_LED("ONYX_LED"),
  INFINITE("INFINITE"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Experience(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Linear, case-sensitive search, where unmatched or null input returns $UNKNOWN.
   */
  public static Experience safeValueOf(String rawValue) {
    for (Experience e: values()) {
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
