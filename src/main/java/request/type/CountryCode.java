package request.type;

public enum CountryCode {
  BRAZIL("BRAZIL"),
  CANADA("CANADA"),
  CHINA("CHINA"),
  FRANCE("FRANCE"),
  GERMANY("GERMANY"),
  ITALY("ITALY"),
  JAPAN("JAPAN"),
  SOUTH_KOREA("SOUTH_KOREA"),
  SPAIN("SPAIN"),
  UNITED_KINGDOM("UNITED_KINGDOM"),
  USA("USA"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CountryCode(String rawValue) {
    this.rawValue = rawValue;
  }

  public static CountryCode safeValueOf(String rawValue) {
    for (CountryCode e: values()) {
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
