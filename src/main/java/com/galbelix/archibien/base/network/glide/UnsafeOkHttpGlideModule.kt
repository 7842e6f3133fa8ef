/*
 * Switches Glide's GlideUrl-to-InputStream loading to OkHttp, using a client from
 * UnsafeOkHttpClient that is created once when components are registered.
 */
package com.galbelix.archibien.base.network.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import java.io.InputStream

@GlideModule
class UnsafeOkHttpGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // replace drops the earlier loaders for this model and data pair, so every GlideUrl fetch
        // goes through this client.
        registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(UnsafeOkHttpClient.build())
        )
    }
}
