/*
 * Builds a parcelable key for a list item from an id and an item type, so keys can be saved and
 * restored through a Bundle. The primary constructor checks the id with canBeSavedInBundle and
 * throws IllegalStateException if it fails, and each secondary constructor takes the id from one
 * Indexed variant.
 */
package com.gardenor.core.list.compose

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.gardenor.core.list.base.ByteIndexed
import com.gardenor.core.list.base.CharIndexed
import com.gardenor.core.list.base.DoubleIndexed
import com.gardenor.core.list.base.FloatIndexed
import com.gardenor.core.list.base.Indexed
import com.gardenor.core.list.base.IntIndexed
import com.gardenor.core.list.base.LongIndexed
import com.gardenor.core.list.base.ShortIndexed
import com.gardenor.util.parcel.canBeSavedInBundle

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Data class equality covers both id and type, so two items with the same id but different types
 * get distinct keys.
 */
@Immutable
@Parcelize
public data class ItemKey(
    val id: @RawValue Any?, val type: Int
) : Parcelable {
    init {
        check(canBeSavedInBundle(id)) { "Id must be saveable in a bundle" }
    }

    public constructor(indexedItem: Indexed<*>, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: IntIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: LongIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: ByteIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: DoubleIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: FloatIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: CharIndexed, type: Int)
        : this(indexedItem.id, type)

    public constructor(indexedItem: ShortIndexed, type: Int)
        : this(indexedItem.id, type)
}
