package com.gardenor.core.ads.immersive.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The loading screen of an immersive ad: background picture and animated image (urls). */
@Parcelize
data class Loader(val background: String? = null, val image: String? = null) : Parcelable
