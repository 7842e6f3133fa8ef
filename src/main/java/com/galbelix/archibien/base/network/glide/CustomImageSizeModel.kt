package com.galbelix.archibien.base.network.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide url model that can provide a url for a custom image size
 */
abstract class CustomImageSizeModel(sourceUrl: String) : GlideUrl(sourceUrl) {
    var sourceUrl: String = sourceUrl

    abstract fun requestCustomSizeUrl(width: Int, height: Int): String

}
