/*
 * Configures Glide for the app. Every request defaults to center cropping, with one color resource
 * as both placeholder and error image, and the CustomImageSizeModel loader factory is registered.
 */
package com.galbelix.archibien.base.network.glide

import android.content.Context
import android.util.Log

import com.galbelix.archibien.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

import java.io.InputStream

@GlideModule
class MyAppGlideModule: AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions =  RequestOptions()
            .centerCrop()
            .placeholder(R.color.placeholder_color)
            .error(R.color.placeholder_color)

        builder.setDefaultRequestOptions(requestOptions)
        // Only error-level messages from Glide are logged.
        builder.setLogLevel(Log.ERROR)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds this loader after any already registered for the type, without replacing
        // them.
        registry.append(CustomImageSizeModel::class.java, InputStream::class.java,
            CustomImageSizeUrlLoaderFactory())
    }
}
