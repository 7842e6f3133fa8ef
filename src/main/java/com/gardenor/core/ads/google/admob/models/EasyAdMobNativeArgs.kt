package com.gardenor.core.ads.google.admob.models

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.gardenor.core.ads.interfaces.EasyNativeArgs

/** AdMob args of a native ad: the unit, its request and the native options. */
open class EasyAdMobNativeArgs(
    unitId: String,
    adRequest: AdRequest.Builder,
    val nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build(),
) : EasyAdMobArgs(unitId, adRequest), EasyNativeArgs {

    class Builder(private val unitId: String) {
        private val adRequestBuilder = AdRequest.Builder()
        private var nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().build()

        fun nativeAdOptions(options: NativeAdOptions) = apply { nativeAdOptions = options }

        fun build() = EasyAdMobNativeArgs(unitId, adRequestBuilder, nativeAdOptions)
    }

    override fun toString() = "EasyAdMobNativeArgs{mUnitId='$mUnitId'}"
}
