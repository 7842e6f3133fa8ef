/*
 * Maps each techno flag to its raw string and back.
 */
package request.type;

/**
 * A techno flag.
 */
public enum TechnoFlag {
  ATMOS("ATMOS"),

  ICE("ICE"),

  T_4DX("T_4DX"),

  LIGHT_VIBES("LIGHT_VIBES"),

  ECLAIR_COLOR("ECLAIR_COLOR"),

  DOLBY_CINEMA("DOLBY_CINEMA"),

  /**
   * Auto generated constant for unknown enum values
   */
      $UNKNOWN("$UNKNOWN")

  ;

  public final String rawValue;

  TechnoFlag(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(); "ICE" returns ICE, while null or any unlisted string returns
   * $UNKNOWN.
   */
  public static TechnoFlag safeValueOf(String rawValue) {
    for (TechnoFlag enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

}
