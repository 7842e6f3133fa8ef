/*
 * Builds loaders that fetch CustomImageSizeModel images as InputStream, each wrapping the GlideUrl
 * loader registered in Glide when build runs and sharing one model cache.
 */
package com.galbelix.archibien.base.network.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import java.io.InputStream

class CustomImageSizeUrlLoaderFactory: ModelLoaderFactory<CustomImageSizeModel, InputStream> {
    /**
     * Holds up to 500 model-to-GlideUrl entries and is shared by every loader this factory builds.
     */
    private val modelCache: ModelCache<CustomImageSizeModel, GlideUrl> = ModelCache<CustomImageSizeModel, GlideUrl>(500)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomImageSizeModel, InputStream> {
        val urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return CustomImageSizeUrlLoader(urlLoader, modelCache)
    }

    override fun teardown() {
    }

}
