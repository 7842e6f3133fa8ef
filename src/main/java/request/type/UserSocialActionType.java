/*
 * Kinds of user social action, each constant paired with its identical wire string; rawValue gives
 * that string and safeValueOf turns one back into a constant.
 */
package request.type;

/**
 * Possible types of user social action
 */
public enum UserSocialActionType {
  FACEBOOKLIKE("FACEBOOKLIKE"),

  FAN("FAN"),

  HELPFUL("HELPFUL"),

  NOTINTERESTED("NOTINTERESTED"),

  SEENIT("SEENIT"),

  SPOILERBLOCKED("SPOILERBLOCKED"),

  UNHELPFUL("UNHELPFUL"),

  WANTTOSEE("WANTTOSEE"),

  SUBSCRIBE("SUBSCRIBE"),

  OPINION("OPINION"),

  REVIEW("REVIEW"),

  FOLLOW("FOLLOW"),

  FOLLOW_COLLECTION("FOLLOW_COLLECTION"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  UserSocialActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares the input against every constant's raw string with equals; null or anything unlisted,
   * e.g. "Fan" rather than "FAN", yields $UNKNOWN, never an exception.
   */
  public static UserSocialActionType safeValueOf(String rawValue) {
    for (UserSocialActionType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
