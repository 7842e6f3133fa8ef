/*
 * Holds optional text, colors, background drawable resource and font query for a TextView in a
 * mutable, parcelable data class; null fields are skipped by applyParams, so they leave that
 * property of the view unchanged.
 */
package com.gardenor.util.text

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Params for [TextView].
 *
 * @param textFontQuery font query used to load the text font
 */
@Parcelize
data class EasyTextUiParams @JvmOverloads constructor(
    var text: String? = null,
    @ColorInt var backgroundColor: Int? = null,
    @ColorInt var textColor: Int? = null,
    @DrawableRes var background: Int? = null,
    var textFontQuery: String? = null,
) : Parcelable {

    /**
     * Sets only text and font query, leaving the colors and background null.
     */
    constructor(text: String?, textFontQuery: String?) : this(text = text, textFontQuery = textFontQuery, backgroundColor = null)

    /**
     * Changes the three text-related fields together and leaves both background fields untouched.
     */
    fun setText(text: String?, textFontQuery: String?, @ColorInt textColor: Int?) {
        this.text = text
        this.textFontQuery = textFontQuery
        this.textColor = textColor
    }
}
