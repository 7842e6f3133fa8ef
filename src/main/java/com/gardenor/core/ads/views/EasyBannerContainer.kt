package com.gardenor.core.ads.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener

/** A view holding banner views, which loads them from the given args. */
abstract class EasyBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun close()

    abstract fun loadBanners(bannerListener: EasyBannerListener?, vararg bannerArgs: EasyBannerArgs)

    open fun onDestroy() {}
}
