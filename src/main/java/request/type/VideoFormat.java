/*
 * Video file formats as an enum whose constants each carry the identical wire string; rawValue
 * returns it and safeValueOf maps a string back.
 */
package request.type;

/**
 * allowed Video file formats
 */
public enum VideoFormat {
  M4V("M4V"),

  FLV_H264("FLV_H264"),

  FLV_LETTER("FLV_LETTER"),

  MP4_HIP("MP4_HIP"),

  MP4_LC("MP4_LC"),

  MP4_ARCHIVE("MP4_ARCHIVE"),

  MPEG2("MPEG2"),

  AVI_XVID("AVI_XVID"),

  WMV9("WMV9"),

  MPEG1("MPEG1"),

  MPEG2_THEATER("MPEG2_THEATER"),

  WEBM("WEBM"),

  MP4_HIP_RAW("MP4_HIP_RAW"),

  MP4_LC_RAW("MP4_LC_RAW"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN"),
  ;

  private final String rawValue;

  VideoFormat(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive scan of every constant; null and unmatched strings fall back to $UNKNOWN rather
   * than throwing.
   */
  public static VideoFormat safeValueOf(String rawValue) {
    for (VideoFormat e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
