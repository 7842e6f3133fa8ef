/*
 * Describes what a native ad source can report: a loaded ad or banner view, clicks, closing, no
 * ad, errors and named events.
 */
package com.gardenor.core.ads.util

import android.view.View

/**
 * Covariant T lets the Nothing-typed cases fit any NativeEvent<T>.
 */
sealed interface NativeEvent<out T> {
    object Click : NativeEvent<Nothing>
    object Closed : NativeEvent<Nothing>
    data class Load<out T>(val ad: T) : NativeEvent<T>
    data class BannerLoad(val banner: View) : NativeEvent<Nothing>

    object NoNative : NativeEvent<Nothing>
    data class Error(val adType: String, val error: Throwable?) : NativeEvent<Nothing>

    data class Event(val name: String, val info: String) : NativeEvent<Nothing>
}
