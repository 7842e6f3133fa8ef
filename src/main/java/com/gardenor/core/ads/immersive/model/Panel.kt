package com.gardenor.core.ads.immersive.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One horizontal page of an immersive ad: a looping video, its call to action and the asset under it. */
@Parcelize
data class Panel(
    val position: Int = 0,
    val mediaUrl: String? = null,
    val callToAction: CallToAction? = null,
    val bottomAsset: Asset? = null,
) : Parcelable {

    @Parcelize
    data class CallToAction(val image: String? = null, val label: String? = null) : Parcelable
}
