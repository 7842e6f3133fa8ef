package com.galbelix.archibien.base.network.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

/** Loads a custom-size model through the url its model asks for at the target size. */
class CustomImageSizeUrlLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<CustomImageSizeModel, GlideUrl>
) : BaseGlideUrlLoader<CustomImageSizeModel>(urlLoader, modelCache) {

    override fun getUrl(model: CustomImageSizeModel, width: Int, height: Int, options: Options): String =
        model.requestCustomSizeUrl(width, height)

    override fun handles(model: CustomImageSizeModel): Boolean = true
}
