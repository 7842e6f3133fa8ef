package com.gardenor.core.ads.easy.nativead

/** Click and close callbacks of a loaded native ad. */
interface EasyNativeAdClickListener {
    fun onClicked()

    fun onClosed()
}
