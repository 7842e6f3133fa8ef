package com.gardenor.core.views.textview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class EasyTextUiParams(
    /**
     * [String] to set to the view
     */
    var text: String? = null,
    /**
     * the background color [Int] of the view
     */
    @ColorInt
    var backgroundColor: Int? = null,
    /**
     * text color [Int] of the view
     */
    @ColorInt
    var textColor: Int? = null,
    /**
     * the [DrawableRes] background of the view
     */
    @DrawableRes
    var background: Int? = null,
    /**
     * the font query string of the view
     */
    var textFontQuery: String? = null
) : Parcelable {
    constructor(text: String?, textFontQuery: String?) : this() {
        this.text = text
        this.textFontQuery = textFontQuery
    }

    /**
     * Must read in the same order writeToParcel writes: text, backgroundColor, textColor,
     * background, textFontQuery.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    /*
        this sets text, font query and text color at once
        @param text: the [String] text to set
     */
    fun setText(
        text: String?,
        textFontQuery: String?,
        @ColorInt
        textColor: Int?
    ) {
        this.text = text
        this.textFontQuery = textFontQuery
        // A null textColor clears it here, but applyParams skips null, so the view keeps its
        // previous color.
        this.textColor = textColor
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        // writeValue rather than writeInt so a null Int survives the round trip.
        writeValue(backgroundColor)
        writeValue(textColor)
        writeValue(background)
        writeString(textFontQuery)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyTextUiParams> = object : Parcelable.Creator<EasyTextUiParams> {
            override fun createFromParcel(source: Parcel): EasyTextUiParams = EasyTextUiParams(source)
            override fun newArray(size: Int): Array<EasyTextUiParams?> = arrayOfNulls(size)
        }
    }
}
