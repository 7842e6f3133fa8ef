/*
 * Requests downloadable Roboto weights from the Google Play services font provider, using query
 * strings such as name=Roboto&weight=400, and delivers the result through a shared background
 * handler. FontRequestTextView is a ready-made callback that sets the typeface on the given text
 * views without keeping them alive.
 */
package com.gardenor.util.resource

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.gardenor.util.R
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import android.os.Handler
import android.os.HandlerThread

@Suppress("unused")
object FontUtil {
    const val ROBOTO_THIN = "name=Roboto&weight=100"
    const val ROBOTO_LIGHT = "name=Roboto&weight=300"
    const val ROBOTO_REGULAR = "name=Roboto&weight=400"
    const val ROBOTO_MEDIUM = "name=Roboto&weight=500"
    const val ROBOTO_BOLD = "name=Roboto&weight=700"

    @JvmStatic
    fun getFont(context: Context, query: String, callback: FontsContractCompat.FontRequestCallback) {
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            query,
            R.array.com_google_android_gms_fonts_certs
        )
        // Callbacks run on the "fonts" thread, which the first request starts, not on the caller's
        // thread.
        FontsContractCompat.requestFont(context, request, callback, handler)
    }

    // Applies the retrieved typeface to the given text views, held weakly
    open class FontRequestTextView(vararg textViews: TextView) : FontsContractCompat.FontRequestCallback() {

        /**
         * Weak references let the views be collected if their screen goes away before the font
         * arrives.
         */
        private val textViewsRefs = textViews.mapTo(ArrayList(textViews.size)) { WeakReference(it) }

        private fun clearRefs() {
            textViewsRefs.forEach { it.clear() }
        }

        override fun onTypefaceRequestFailed(reason: Int) {
            clearRefs()
        }

        override fun onTypefaceRetrieved(typeface: Typeface?) {
            // Views already collected are skipped by the null-safe get.
            textViewsRefs.forEach { it.get()?.typeface = typeface }
        }
    }
}

// Background thread on which font request callbacks are delivered
internal val handler by lazy { HandlerThread("fonts").run { start(); Handler(looper) } }
