/*
 * Holds the display settings for a card and carries them between components as a Parcelable. The
 * settings are title and body text, an icon with an optional tint, an image URL, a colour, and an
 * optional button with its click action. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, and CREATOR gives the framework access to that constructor.
 */
package com.gardenor.core.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.gardenor.core.onboarding.EasyCardOnBoardingClickParams
import com.gardenor.core.views.textview.EasyTextUiParams

data class EasyCardsParams(
        var title: EasyTextUiParams? = null,
        var text: EasyTextUiParams? = null,

        @DrawableRes
        var icon: Int? = null,
        @ColorInt
        var iconColor: Int? = null,
        var imgUrl: String? = null,


        @ColorInt
        var color: Int? = null,
        var buttonParams: EasyTextUiParams? = null,
        var buttonClick: EasyCardOnBoardingClickParams? = null

) : Parcelable {
    /**
     * The read order must match writeToParcel field for field; moving one read shifts every later
     * value into the wrong field.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<EasyTextUiParams>(EasyTextUiParams::class.java.classLoader),
            source.readParcelable<EasyTextUiParams>(EasyTextUiParams::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<EasyTextUiParams>(EasyTextUiParams::class.java.classLoader),
            source.readParcelable<EasyCardOnBoardingClickParams>(EasyCardOnBoardingClickParams::class.java.classLoader)
    )

    /**
     * Depends only on buttonParams; a card with buttonClick set but no buttonParams reports false.
     */
    fun isLinkRequired(): Boolean {
        return buttonParams != null
    }

    /**
     * Replaces the icon and its tint together; a null argument clears that field instead of
     * keeping the old value.
     */
    fun setIcon(@DrawableRes icon: Int?, @ColorInt iconColor: Int?) {
        this.icon = icon
        this.iconColor = iconColor
    }

    /**
     * writeValue tags each nullable Int so that null survives the round trip, and writeParcelable
     * records a null object so it is read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(title, 0)
        writeParcelable(text, 0)
        writeValue(icon)
        writeValue(iconColor)
        writeString(imgUrl)
        writeValue(color)
        writeParcelable(buttonParams, 0)
        writeParcelable(buttonClick, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyCardsParams> = object : Parcelable.Creator<EasyCardsParams> {
            override fun createFromParcel(source: Parcel): EasyCardsParams =
                    EasyCardsParams(source)

            override fun newArray(size: Int): Array<EasyCardsParams?> = arrayOfNulls(size)
        }
    }
}
