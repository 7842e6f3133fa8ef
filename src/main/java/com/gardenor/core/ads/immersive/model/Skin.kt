package com.gardenor.core.ads.immersive.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Colours of an immersive ad. [color] is the theme ("black" or "white"); [colors] gives element
 * colours by name (e.g. "bottomArrow", "callToAction") as #RRGGBB or #AARRGGBB.
 */
@Parcelize
data class Skin(
    val color: String? = null,
    val background: String? = null,
    val text: String? = null,
    val colors: Map<String, String>? = null,
) : Parcelable {

    fun getBackgroundColor(): Int = parse(background, Color.BLACK)

    fun getTextColor(): Int = parse(text, Color.WHITE)

    /** The named element's colour, else the text colour. */
    fun getColor(name: String): Int = parse(colors?.get(name), getTextColor())

    private fun parse(value: String?, fallback: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
}
