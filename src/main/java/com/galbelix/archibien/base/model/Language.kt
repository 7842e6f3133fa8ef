/*
 * Closed set of languages read from and written to JSON by Gson, each constant using its own name
 * as the wire string, plus a translated label per constant that is fetched once from
 * GraphKeywordTranslator and then cached. A JSON string matching none of the names reads as null
 * under Gson's enum handling, so fields of this type must allow for a missing value.
 */
package com.galbelix.archibien.base.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName

/**
 * Constants are in alphabetical order; inserting one shifts the ordinals of all that follow, which
 * affects anything that stores or compares ordinals rather than names.
 */
enum class Language {
    /**
     * The annotation, not the constant name, sets the JSON string, so a constant can be renamed
     * while its annotation value is kept; changing the value alters what Gson reads and writes.
     */
    @SerializedName(value = "ABORIGINAL_LANGUAGE")
    ABORIGINAL_LANGUAGE,

    @SerializedName(value = "AFRICAN_DIALECT")
    AFRICAN_DIALECT,

    @SerializedName(value = "AFRIKAANS")
    AFRIKAANS,

    @SerializedName(value = "ALBANIAN")
    ALBANIAN,

    @SerializedName(value = "ALGERIAN")
    ALGERIAN,

    @SerializedName(value = "AMHARIC")
    AMHARIC,

    @SerializedName(value = "ARABIC")
    ARABIC,

    @SerializedName(value = "ARAMAIC")
    ARAMAIC,

    @SerializedName(value = "ARMENIAN")
    ARMENIAN,

    @SerializedName(value = "AZERI")
    AZERI,

    @SerializedName(value = "BAMBARA")
    BAMBARA,

    @SerializedName(value = "BENGALI")
    BENGALI,

    @SerializedName(value = "BOSNIAN")
    BOSNIAN,

    @SerializedName(value = "BRITON")
    BRITON,

    @SerializedName(value = "BULGARIAN")
    BULGARIAN,

    @SerializedName(value = "BURMESE")
    BURMESE,

    @SerializedName(value = "CANTONESE")
    CANTONESE,

    @SerializedName(value = "CATALAN")
    CATALAN,

    @SerializedName(value = "CHINESE")
    CHINESE,

    @SerializedName(value = "CREOLE")
    CREOLE,

    @SerializedName(value = "CZECH")
    CZECH,

    @SerializedName(value = "DANISH")
    DANISH,

    @SerializedName(value = "DUTCH")
    DUTCH,

    @SerializedName(value = "ENGLISH")
    ENGLISH,

    @SerializedName(value = "ESTONIAN")
    ESTONIAN,

    @SerializedName(value = "EUSKERA")
    EUSKERA,

    @SerializedName(value = "FARSI")
    FARSI,

    @SerializedName(value = "FILIPINO")
    FILIPINO,

    @SerializedName(value = "FINNISH")
    FINNISH,

    @SerializedName(value = "FLEMISH")
    FLEMISH,

    @SerializedName(value = "FRENCH")
    FRENCH,

    @SerializedName(value = "GAELIC")
    GAELIC,

    @SerializedName(value = "GALLEGO")
    GALLEGO,

    @SerializedName(value = "GEORGIAN")
    GEORGIAN,

    @SerializedName(value = "GERMAN")
    GERMAN,

    @SerializedName(value = "GREEK")
    GREEK,

    @SerializedName(value = "GUARANI")
    GUARANI,

    @SerializedName(value = "HEBREW")
    HEBREW,

    /**
     * The HOKKIEN annotation sits on the HINDI line but still applies to the HOKKIEN constant that
     * follows it.
     */
    @SerializedName(value = "HINDI")
    HINDI, @SerializedName(value = "HOKKIEN")
    HOKKIEN,

    @SerializedName(value = "HUNGARIAN")
    HUNGARIAN,

    @SerializedName(value = "ICELANDIC")
    ICELANDIC,

    @SerializedName(value = "INDONESIAN")
    INDONESIAN,

    @SerializedName(value = "INUKTITUT")
    INUKTITUT,

    @SerializedName(value = "ITALIAN")
    ITALIAN,

    @SerializedName(value = "JAPANESE")
    JAPANESE,

    @SerializedName(value = "KAZAKH")
    KAZAKH,

    @SerializedName(value = "KHMER")
    KHMER,

    @SerializedName(value = "KIRGIZIAN")
    KIRGIZIAN,

    @SerializedName(value = "KLINGON")
    KLINGON,

    @SerializedName(value = "KOREAN")
    KOREAN,

    @SerializedName(value = "KURDISH")
    KURDISH,

    @SerializedName(value = "LATIN")
    LATIN,

    @SerializedName(value = "LATVIAN")
    LATVIAN,

    @SerializedName(value = "LINGALA")
    LINGALA,

    @SerializedName(value = "LITHUANIAN")
    LITHUANIAN,

    @SerializedName(value = "MACEDONIAN")
    MACEDONIAN,

    @SerializedName(value = "MALAGASY")
    MALAGASY,

    @SerializedName(value = "MALAY")
    MALAY,

    @SerializedName(value = "MANDARIN")
    MANDARIN,

    @SerializedName(value = "MAYA")
    MAYA,

    @SerializedName(value = "MONGOLESE")
    MONGOLESE,

    @SerializedName(value = "NORWEGIAN")
    NORWEGIAN,

    /**
     * OTHER, SILENT and UNDETERMINED_LANGUAGE are regular values on the wire, distinct from the
     * null that an unknown string produces.
     */
    @SerializedName(value = "OTHER")
    OTHER,

    @SerializedName(value = "PASHTO")
    PASHTO,

    @SerializedName(value = "PERSIAN")
    PERSIAN,

    @SerializedName(value = "POLISH")
    POLISH,

    @SerializedName(value = "PORTUGUESE")
    PORTUGUESE,

    @SerializedName(value = "ROMANIAN")
    ROMANIAN,

    @SerializedName(value = "ROMANY")
    ROMANY,

    @SerializedName(value = "RUSSIAN")
    RUSSIAN,

    @SerializedName(value = "SERB")
    SERB,

    @SerializedName(value = "SERBO_CROAT")
    SERBO_CROAT,

    @SerializedName(value = "SIGN_LANGUAGE")
    SIGN_LANGUAGE,

    @SerializedName(value = "SILENT")
    SILENT,

    @SerializedName(value = "SLOVAK")
    SLOVAK,

    @SerializedName(value = "SLOVENIAN")
    SLOVENIAN,

    @SerializedName(value = "SOMALI")
    SOMALI,

    @SerializedName(value = "SOTHO")
    SOTHO,

    @SerializedName(value = "SPANISH")
    SPANISH,

    @SerializedName(value = "SWAHILI")
    SWAHILI,

    @SerializedName(value = "SWEDISH")
    SWEDISH,

    @SerializedName(value = "SWISS_GERMAN")
    SWISS_GERMAN,

    @SerializedName(value = "TADZHIK")
    TADZHIK,

    @SerializedName(value = "TAMIL")
    TAMIL,

    @SerializedName(value = "THAI")
    THAI,

    @SerializedName(value = "TIBETAN")
    TIBETAN,

    @SerializedName(value = "TURKISH")
    TURKISH,

    @SerializedName(value = "UKRAINIAN")
    UKRAINIAN,

    @SerializedName(value = "UNDETERMINED_LANGUAGE")
    UNDETERMINED_LANGUAGE,

    @SerializedName(value = "URDU")
    URDU,

    @SerializedName(value = "VIETNAMESE")
    VIETNAMESE,

    @SerializedName(value = "WOLOF")
    WOLOF,

    @SerializedName(value = "YIDDISH")
    YIDDISH,

    @SerializedName(value = "ZANSKARI")
    ZANSKARI,

    /**
     * ZULU ends the constant list with the semicolon that lets the enum body declare members such
     * as translation.
     */
    @SerializedName(value = "ZULU")
    ZULU;

    /**
     * Computed on first read per constant and kept for the process lifetime, since enum constants
     * are single instances; lazy's default synchronized mode runs the lookup at most once even if
     * threads race, and if the lookup throws, the next read tries again.
     */
    val translation: String by lazy {
        // Passes the constant itself rather than its name, leaving the choice of lookup key to the
        // translator.
        GraphKeywordTranslator.translateBySerializedName(this)
    }
}
