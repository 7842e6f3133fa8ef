/*
 * Video types as enum constants, each holding the same string sent over the wire; rawValue exposes
 * it and safeValueOf resolves a received string.
 */
package request.type;

/**
 * The allowed video types
 */
public enum VideoType {
  CREDITS("CREDITS"),

  ADVERTISING("ADVERTISING"),

  TV_PROGRAM("TV_PROGRAM"),

  FEATURETTE("FEATURETTE"),

  INTERVIEW("INTERVIEW"),

  EXCERPT("EXCERPT"),

  PARODY_MASHUP("PARODY_MASHUP"),

  TEASER("TEASER"),

  TRAILER("TRAILER"),

  VIDEO_CLIP("VIDEO_CLIP"),

  VIDEO_GAME_TRAILER("VIDEO_GAME_TRAILER"),

  ONLINE_USER_REVIEW("ONLINE_USER_REVIEW"),

  MOVIEGOER_REACTIONS("MOVIEGOER_REACTIONS"),

  COMPLETE("COMPLETE"),

  FIRST_MINUTES("FIRST_MINUTES"),

  SPECIAL_REPORT("SPECIAL_REPORT"),

  TRAILER_STREAM("TRAILER_STREAM"),

  EMERGENCE_CAROUSEL_VIDEO("EMERGENCE_CAROUSEL_VIDEO"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  VideoType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match against each constant's raw string, so "TRAILER_STREAM" resolves
   * to TRAILER_STREAM, not TRAILER; null or an unrecognised string returns $UNKNOWN rather than
   * throwing.
   */
  public static VideoType safeValueOf(String rawValue) {
    for (VideoType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
