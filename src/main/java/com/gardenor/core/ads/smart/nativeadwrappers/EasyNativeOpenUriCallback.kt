package com.gardenor.core.ads.smart.nativeadwrappers

import android.content.Context

/** Opens a native ad's click link inside the app instead of the browser. */
interface EasyNativeOpenUriCallback {
    fun openInside(context: Context, uri: String?)
}
