/*
 * Turns keywords and decade numbers into localized strings by looking up string resources named
 * from a prefix plus the value. A missing resource gives an empty string.
 */
package com.galbelix.archibien.base.util.text

import com.galbelix.archibien.app.GalbelixApplication
import com.google.gson.annotations.SerializedName

/**
 * Bien keywords translator
 *
 */
object GraphKeywordTranslator {
    /**
     * Translate
     *
     * @param keyword
     * @return
     */
    fun translate(keyword: String?): String {
        with(GalbelixApplication.APP) {
            // getIdentifier returns 0 when no resource matches. For example, keyword "roof" looks
            // up tag_roof, and a null keyword builds tag_null.
            return with(resources.getIdentifier("tag_$keyword", "string", packageName)) {
                if (this == 0) "" else getString(this)
            }
        }
    }

    /**
     * Translate by serialized name
     *
     * @param any
     * @return
     */
    fun translateBySerializedName(any: Any): String {
        // Finds the declared field of the object's class whose value is the object itself, which
        // is how enum constants are stored. Its SerializedName value is then translated, or
        // returned as is when the translation is blank.
        val field =
            any::class.java.declaredFields.onEach { it.isAccessible = true }
                .find { it.get(any) == any }

        val annotation = field?.annotations?.find { it is SerializedName } as SerializedName

        return with(
            translate(
                annotation.value
            )
        ) { if (isBlank()) annotation.value else this }
    }

    fun getDecadeLabel(decade: Int): String {
        with(GalbelixApplication.APP) {
            return with(resources.getIdentifier("decade_$decade", "string", packageName)) {
                if (this == 0) "" else getString(this)
            }
        }
    }


}
