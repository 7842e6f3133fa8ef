/*
 * Enumerates languages as constants bound to their wire strings. Incoming strings are mapped with
 * safeValueOf and outgoing values are read with rawValue. For every constant the raw string equals
 * the constant name, so rawValue() and name() agree, but only safeValueOf accepts unknown input
 * without throwing.
 */
package request.type;

// Type: ENUM

public enum Language {
  ABORIGINAL_LANGUAGE("ABORIGINAL_LANGUAGE"),
  AFRICAN_DIALECT("AFRICAN_DIALECT"),
  AFRIKAANS("AFRIKAANS"),
  ALBANIAN("ALBANIAN"),
  ALGERIAN("ALGERIAN"),
  AMHARIC("AMHARIC"),
  ARABIC("ARABIC"),
  ARAMAIC("ARAMAIC"),
  ARMENIAN("ARMENIAN"),
  AZERI("AZERI"),
  BAMBARA("BAMBARA"),
  BENGALI("BENGALI"),
  BOSNIAN("BOSNIAN"),
  BRITON("BRITON"),
  BULGARIAN("BULGARIAN"),
  BURMESE("BURMESE"),
  CANTONESE("CANTONESE"),
  CATALAN("CATALAN"),
  CHINESE("CHINESE"),
  CREOLE("CREOLE"),
  CZECH("CZECH"),
  DANISH("DANISH"),
  DUTCH("DUTCH"),
  ENGLISH("ENGLISH"),
  ESTONIAN("ESTONIAN"),
  EUSKERA("EUSKERA"),
  FARSI("FARSI"),
  FILIPINO("FILIPINO"),
  FINNISH("FINNISH"),
  FLEMISH("FLEMISH"),
  FRENCH("FRENCH"),
  GAELIC("GAELIC"),
  GALLEGO("GALLEGO"),
  GEORGIAN("GEORGIAN"),
  GERMAN("GERMAN"),
  GREEK("GREEK"),
  GUARANI("GUARANI"),
  HEBREW("HEBREW"),
  HINDI("HINDI"),
  HOKKIEN("HOKKIEN"),
  HUNGARIAN("HUNGARIAN"),
  ICELANDIC("ICELANDIC"),
  INDONESIAN("INDONESIAN"),
  INUKTITUT("INUKTITUT"),
  ITALIAN("ITALIAN"),
  JAPANESE("JAPANESE"),
  KANNADA("KANNADA"),
  KAZAKH("KAZAKH"),
  KHMER("KHMER"),
  KIRGIZIAN("KIRGIZIAN"),
  KLINGON("KLINGON"),
  KOREAN("KOREAN"),
  KURDISH("KURDISH"),
  LATIN("LATIN"),
  LATVIAN("LATVIAN"),
  LINGALA("LINGALA"),
  LITHUANIAN("LITHUANIAN"),
  MACEDONIAN("MACEDONIAN"),
  MALAGASY("MALAGASY"),
  MALAY("MALAY"),
  MALAYALAM("MALAYALAM"),
  MANDARIN("MANDARIN"),
  MARATHI("MARATHI"),
  MAYA("MAYA"),
  MONGOLESE("MONGOLESE"),
  NORWEGIAN("NORWEGIAN"),
  /**
   * OTHER is an ordinary value matched only by the string "OTHER". Unmatched input goes to
   * $UNKNOWN, never here.
   */
  OTHER("OTHER"),
  PASHTO("PASHTO"),
  PERSIAN("PERSIAN"),
  POLISH("POLISH"),
  PORTUGUESE("PORTUGUESE"),
  PUNJABI("PUNJABI"),
  ROMANIAN("ROMANIAN"),
  ROMANY("ROMANY"),
  RUSSIAN("RUSSIAN"),
  SERB("SERB"),
  SERBO_CROAT("SERBO_CROAT"),
  SIGN_LANGUAGE("SIGN_LANGUAGE"),
  SILENT("SILENT"),
  SLOVAK("SLOVAK"),
  SLOVENIAN("SLOVENIAN"),
  SOMALI("SOMALI"),
  SOTHO("SOTHO"),
  SPANISH("SPANISH"),
  SWAHILI("SWAHILI"),
  SWEDISH("SWEDISH"),
  SWISS_GERMAN("SWISS_GERMAN"),
  TADZHIK("TADZHIK"),
  TAMIL("TAMIL"),
  THAI("THAI"),
  TELUGU("TELUGU"),
  TIBETAN("TIBETAN"),
  TURKISH("TURKISH"),
  UKRAINIAN("UKRAINIAN"),
  /**
   * Likewise, UNDETERMINED_LANGUAGE is returned only for its own exact string, not as a fallback.
   */
  UNDETERMINED_LANGUAGE("UNDETERMINED_LANGUAGE"),
  URDU("URDU"),
  VALENCIANO("VALENCIANO"),
  VIETNAMESE("VIETNAMESE"),
  WOLOF("WOLOF"),
  YIDDISH("YIDDISH"),
  ZANSKARI("ZANSKARI"),
  ZULU("ZULU"),
  /**
   * Generated when input type not found
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Language(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Compares each constant's raw value in declaration order and returns the first equal one.
   * "FRENCH" gives FRENCH, while "French", "fr" or null give $UNKNOWN. Raw values are distinct, so
   * at most one constant can match.
   */
  public static Language safeValueOf(String rawValue) {
    for (Language e: values()) {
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
