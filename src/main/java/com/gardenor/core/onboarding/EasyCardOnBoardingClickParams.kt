/*
 * Holds what a card click should do as a Parcelable: an optional URI to view, an optional intent
 * to start, and a flag that closes the current activity. Each convenience constructor sets one of
 * the three and leaves the other two at their defaults.
 */
package com.gardenor.core.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class EasyCardOnBoardingClickParams(
    var link: Uri? = null,
    var intent: Intent? = null,
    var closeActivity: Boolean = false
) : Parcelable {
    constructor(link: Uri) : this() {
        this.link = link
    }

    constructor(intent: Intent) : this() {
        this.intent = intent
    }

    constructor(closeActivity: Boolean) : this() {
        this.closeActivity = closeActivity
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: link, intent, then the flag
     * stored as 1 or 0. Any other int reads as false.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<Uri>(Uri::class.java.classLoader),
        source.readParcelable<Intent>(Intent::class.java.classLoader),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(link, 0)
        writeParcelable(intent, 0)
        writeInt((if (closeActivity) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyCardOnBoardingClickParams> =
            object : Parcelable.Creator<EasyCardOnBoardingClickParams> {
                override fun createFromParcel(source: Parcel): EasyCardOnBoardingClickParams =
                    EasyCardOnBoardingClickParams(source)

                override fun newArray(size: Int): Array<EasyCardOnBoardingClickParams?> =
                    arrayOfNulls(size)
            }
    }
}
