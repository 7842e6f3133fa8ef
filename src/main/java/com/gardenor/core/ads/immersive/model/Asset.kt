package com.gardenor.core.ads.immersive.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Content under a panel: type "video", "webview" or "native", and its url (or id for native). */
@Parcelize
data class Asset(val type: String? = null, val url: String? = null) : Parcelable
