package request.type;

/**
 * Possible types of user social action from a click
 */
public enum UserSocialClickType {
  FACEBOOKLIKE("FACEBOOKLIKE"),

  FAN("FAN"),

  HELPFUL("HELPFUL"),

  NOTINTERESTED("NOTINTERESTED"),

  SEENIT("SEENIT"),

  SPOILERBLOCKED("SPOILERBLOCKED"),

  UNHELPFUL("UNHELPFUL"),

  WANTTOSEE("WANTTOSEE"),

  SUBSCRIBE("SUBSCRIBE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  UserSocialClickType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact raw-value lookup. Unknown strings and null fall back to $UNKNOWN, so decoding a newer
   * value never throws.
   */
  public static UserSocialClickType safeValueOf(String rawValue) {
    for (UserSocialClickType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
