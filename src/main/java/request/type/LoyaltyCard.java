/*
 * Enumerates loyalty card programs with their wire strings. safeValueOf maps any unmatched or null
 * string to $UNKNOWN, and rawValue returns the string to send.
 */
package request.type;

// Type: ENUM

public enum LoyaltyCard {
  CCU("CCU"),
  CINE_CARTE_CIP("CINE_CARTE_CIP"),
  CINECHEQUE("CINECHEQUE"),
  LE_PASS("LE_PASS"),
  CINEPASS("CINEPASS"),
  UGC_ILLIMITE("UGC_ILLIMITE"),
  GRAC("GRAC"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LoyaltyCard(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is case-sensitive, so "le_pass" resolves to $UNKNOWN.
   */
  public static LoyaltyCard safeValueOf(String rawValue) {
    for (LoyaltyCard e: values()) {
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
