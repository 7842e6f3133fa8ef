package com.galbelix.archibien.base.network.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Stands for the classes Glide's annotation processor generates (not run in this build).
typealias GlideRequest<T> = RequestBuilder<T>

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
