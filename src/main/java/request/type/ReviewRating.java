package request.type;

public enum ReviewRating {
  ZERO("ZERO"),
  ONE("ONE"),
  TWO("TWO"),
  THREE("THREE"),
  FOUR("FOUR"),
  FIVE("FIVE"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewRating(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ReviewRating safeValueOf(String rawValue) {
    for (ReviewRating e: values()) {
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
