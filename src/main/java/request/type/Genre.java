/*
 * Enumerates film genres as constants paired with their wire strings, with safeValueOf and
 * rawValue converting between the two.
 */
package request.type;

// Type: ENUM

public enum Genre {
  ACTION("ACTION"),
  ADVENTURE("ADVENTURE"),
  ANIMATION("ANIMATION"),
  BIOPIC("BIOPIC"),
  BOLLYWOOD("BOLLYWOOD"),
  CARTOON("CARTOON"),
  CLASSIC("CLASSIC"),
  COMEDY("COMEDY"),
  COMEDY_DRAMA("COMEDY_DRAMA"),
  CONCERT("CONCERT"),
  DETECTIVE("DETECTIVE"),
  DIVERS("DIVERS"),
  DOCUMENTARY("DOCUMENTARY"),
  DRAMA("DRAMA"),
  EROTIC("EROTIC"),
  EXPERIMENTAL("EXPERIMENTAL"),
  FAMILY("FAMILY"),
  FANTASY("FANTASY"),
  HISTORICAL("HISTORICAL"),
  HISTORICAL_EPIC("HISTORICAL_EPIC"),
  HORROR("HORROR"),
  JUDICIAL("JUDICIAL"),
  KOREAN_DRAMA("KOREAN_DRAMA"),
  MARTIAL_ARTS("MARTIAL_ARTS"),
  MEDICAL("MEDICAL"),
  MOBISODE("MOBISODE"),
  MOVIE_NIGHT("MOVIE_NIGHT"),
  MUSIC("MUSIC"),
  MUSICAL("MUSICAL"),
  OPERA("OPERA"),
  ROMANCE("ROMANCE"),
  SCIENCE_FICTION("SCIENCE_FICTION"),
  PERFORMANCE("PERFORMANCE"),
  SOAP("SOAP"),
  SPORT_EVENT("SPORT_EVENT"),
  SPY("SPY"),
  THRILLER("THRILLER"),
  WARMOVIE("WARMOVIE"),
  WEB_SERIES("WEB_SERIES"),
  WESTERN("WESTERN"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Genre(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Walks values(), which copies the constant array on each call, comparing raw strings
   * case-sensitively. "DRAMA" returns DRAMA, while "Drama", null or any genre string not listed
   * here returns $UNKNOWN.
   */
  public static Genre safeValueOf(String rawValue) {
    for (Genre e: values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Gives the string to send, which equals the constant's name for every genre listed.
   */
  public String rawValue() {
    return rawValue;
  }
}
