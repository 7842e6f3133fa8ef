package request.type;

public enum ReviewRatingFloat {
  ZERO("ZERO"),
  HALF("HALF"),
  ONE("ONE"),
  ONE_HALF("ONE_HALF"),
  TWO("TWO"),
  TWO_HALF("TWO_HALF"),
  THREE("THREE"),
  THREE_HALF("THREE_HALF"),
  FOUR("FOUR"),
  FOUR_HALF("FOUR_HALF"),
  FIVE("FIVE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewRatingFloat(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ReviewRatingFloat safeValueOf(String rawValue) {
    for (ReviewRatingFloat e: values()) {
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
