package com.gardenor.core.ads.immersive.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An immersive ad campaign, as the ads configuration describes it. */
@Parcelize
data class EasyImmersiveAd(
    val id: Int = 0,
    val name: String? = null,
    val skin: Skin = Skin(),
    val loader: Loader = Loader(),
    val panels: List<Panel>? = null,
    /** Ad server targets sent while the campaign is ready to open. */
    val targets: List<String>? = null,
) : Parcelable {

    /** Urls of the files to download before the ad can open. */
    fun assetUrls(): List<String> = listOfNotNull(loader.background, loader.image) +
        panels.orEmpty().flatMap { listOfNotNull(it.mediaUrl, it.callToAction?.image) }
}
