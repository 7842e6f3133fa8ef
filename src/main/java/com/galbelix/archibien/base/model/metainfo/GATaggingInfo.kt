/*
 * Holds GA naming data as either a fixed name or a format string plus argument, together with
 * custom dimensions keyed by int. It can be copied, merged and passed through a Parcel. gaScreen
 * resolves the final screen name from these fields.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

import com.gardenor.util.collection.addAll

class GATaggingInfo private constructor(
    private var _gaName: String? = null,
    var gaNameStringFormat: String? = null,
    var gaNameStringArg: String? = null,
    val gaCustomDims: SparseArray<String> = SparseArray()) : Parcelable {

    constructor(gaNameStringFormat: String? = null,
                gaNameStringArg: String? = null,
                gaCustomDims: SparseArray<String> = SparseArray()) :
        this(null, gaNameStringFormat, gaNameStringArg, gaCustomDims)

    constructor(gaName: String? = null, gaCustomDims: SparseArray<String> = SparseArray()) :
        this(gaName, null, null, gaCustomDims)

    /**
     * The dimensions are copied into a new SparseArray, so later changes to either instance's
     * dimensions do not affect the other.
     */
    constructor(gaTaggingInfo: GATaggingInfo) :
        this(gaTaggingInfo._gaName, gaTaggingInfo.gaNameStringFormat, gaTaggingInfo.gaNameStringArg, SparseArray<String>().apply { addAll(gaTaggingInfo.gaCustomDims) })

    /**
     * Only a non-null name from the other instance replaces this one; the format, the argument and
     * its null name leave this instance unchanged.
     */
    fun merge(gaTaggingInfo: GATaggingInfo){
        gaTaggingInfo._gaName?.let { this._gaName = it }
        gaCustomDims.addAll(gaTaggingInfo.gaCustomDims)
    }

    var gaScreen: String? = null
        get() = _gaName ?: run {
            if (gaNameStringFormat != null && gaNameStringArg != null) {
                String.format(gaNameStringFormat!!, gaNameStringArg)
            } else {
                null
            }
        }

    // Empty strings written by writeToParcel are read back as null
    constructor(parcel: Parcel) : this(
        parcel.readString().takeIf { !it.isNullOrEmpty() },
        parcel.readString().takeIf { !it.isNullOrEmpty() },
        parcel.readString().takeIf { !it.isNullOrEmpty() },
        SparseArray<String>().apply {
            // Bundle keys are the int dimension keys written as strings, so they are parsed back
            // with toInt.
            parcel.readBundle()!!.run {

                keySet().map { it.toInt() to getString(it.toString()) }.forEach {
                    this@apply.put(it.first, it.second)
                }
            }
        }

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are written as empty strings.
        parcel.writeString(_gaName ?: "")
        parcel.writeString(gaNameStringFormat ?: "")
        parcel.writeString(gaNameStringArg ?: "")
        val bundle = Bundle()
        for (i in 0 until gaCustomDims.size()) {
            val key = gaCustomDims.keyAt(i)
            val value = gaCustomDims.valueAt(i)
            bundle.putString(key.toString(), value)
        }
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GATaggingInfo> {
        override fun createFromParcel(parcel: Parcel): GATaggingInfo {
            return GATaggingInfo(parcel)
        }

        override fun newArray(size: Int): Array<GATaggingInfo> {
            // Array slots are filled with empty instances rather than nulls.
            return Array(size) { GATaggingInfo(gaName = null) }
        }
    }
}
