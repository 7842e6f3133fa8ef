/*
 * Wraps a nullable keyword that can be sent through a Parcel, and gives its translation from
 * GraphKeywordTranslator on first use.
 */
package com.galbelix.archibien.base.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator

class TranslatableKeyword(var keyword: String?) : Parcelable {
    /**
     * Computed once, on first read; changing keyword afterwards does not update it.
     */
    val translation: String by lazy { GraphKeywordTranslator.translate(keyword) }

    /**
     * Reads the single string that writeToParcel wrote.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatableKeyword> = object : Parcelable.Creator<TranslatableKeyword> {
            override fun createFromParcel(source: Parcel): TranslatableKeyword = TranslatableKeyword(source)
            override fun newArray(size: Int): Array<TranslatableKeyword?> = arrayOfNulls(size)
        }
    }
}
