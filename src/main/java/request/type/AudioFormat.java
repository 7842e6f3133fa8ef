/*
 * Lists the audio formats a request can name, each constant holding the string used on the wire.
 * safeValueOf maps a string back to a constant, and rawValue goes the other way.
 */
package request.type;

// Type: ENUM

public enum AudioFormat {
  DOLBY_SRD_DTS_EX("DOLBY_SRD_DTS_EX"),
  DOLBY_DIGITAL("DOLBY_DIGITAL"),
  DOLBY_DIGITAL_DTS("DOLBY_DIGITAL_DTS"),
  MONO("MONO"),
  STEREO("STEREO"),
  SDDS("SDDS"),
  DOLBY_SR_DIGITAL_DTS_DIGITAL("DOLBY_SR_DIGITAL_DTS_DIGITAL"),
  DOLBYA("DOLBYA"),
  SRDDTS("SRDDTS"),
  DRS("DRS"),
  DOLBY_SR_DIGITAL_SR_DDTS_AMP_SDDS("DOLBY_SR_DIGITAL_SR_DDTS_AMP_SDDS"),
  DOLBY_SR_DDTS("DOLBY_SR_DDTS"),
  DTS("DTS"),
  DOLBY_STEREO("DOLBY_STEREO"),
  DOLBY_ATMOS("DOLBY_ATMOS"),
  DOLBY_SRD("DOLBY_SRD"),
  DOLBY("DOLBY"),
  DOLBY_SR("DOLBY_SR"),
  SONICS_DDP("SONICS_DDP"),
  DTS_STEREO("DTS_STEREO"),
  DOLBY_SR_DOLBY_SR_DTS_AMP_SDDS("DOLBY_SR_DOLBY_SR_DTS_AMP_SDDS"),
  EX("EX"),
  DOLBY_DIGITAL_EX("DOLBY_DIGITAL_EX"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AudioFormat(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unlike valueOf, this never throws. A string that matches no raw value, including null or a
   * different case such as "mono", returns $UNKNOWN.
   */
  public static AudioFormat safeValueOf(String rawValue) {
    for (AudioFormat e: values()) {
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
