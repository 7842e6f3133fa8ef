/*
 * Sorting modes for user social actions; each constant carries the exact string used in requests
 * and responses, and safeValueOf maps such a string back to a constant.
 */
package request.type;

/**
 * Allowed sorting modes for user social actions
 */
public enum UserSocialActionSorting {
  LATEST("LATEST"),

  RATING_ASC("RATING_ASC"),

  RATING_DESC("RATING_DESC"),

  MONTHLY_POPULARITY_ASC("MONTHLY_POPULARITY_ASC"),

  MONTHLY_POPULARITY_DESC("MONTHLY_POPULARITY_DESC"),

  LATEST_RELEASES("LATEST_RELEASES"),

  OLDEST_RELEASES("OLDEST_RELEASES"),

  MOST_HELPFUL("MOST_HELPFUL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  UserSocialActionSorting(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive scan over all constants, $UNKNOWN included; null or an unmatched string such as
   * "latest" returns $UNKNOWN instead of throwing, while "LATEST" returns LATEST.
   */
  public static UserSocialActionSorting safeValueOf(String rawValue) {
    for (UserSocialActionSorting e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
