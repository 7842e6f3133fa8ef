/*
 * Sets up a recycler screen that pages series using the query in SerieListQueryWrapper through
 * SeriesPageableVM, and handles video clicks on its cells. adsUnit() controls all ad behaviour: at
 * 0 there are no banner or native ads and no ad unit is passed to the player; a subclass enables
 * ads by overriding it. A subclass can also override nativeAdLayout() to change the native ad
 * cell.
 */
package com.galbelix.archibien.app.serieslist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SeriesPageableVM
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import io.reactivex.Single

open class SeriesListViewCompositor(binding: ViewRecyclerCommonBinding) :
    Herve<SerieListQueryWrapper>(binding) {

    /**
     * The default of 0 makes adBannerConfig and adNativeConfig return null and makes the click
     * handler pass null as the ad unit.
     */
    open fun adsUnit(): Int = 0

    override fun adBannerConfig() = if (adsUnit() != 0) AdsManager.easyAdBannerConfig(ctx, adsUnit()) else null

    /**
     * Single.just takes a value that is already built, so easyDfpNativeArgs runs on every call to
     * adNativeConfig and not when the Single is subscribed.
     */
    override fun adNativeConfig() = if (adsUnit() != 0) NativeAdConfig(
        nativeAdLayout(),
        Single.just(AdsManager.easyDfpNativeArgs(ctx, adsUnit(), true))
    ) else null

    open fun nativeAdLayout(): EasyNativeAdLayout {
        return EasyNativeAdLayout.CELL_LIST
    }

    /**
     * Overrides must call super so the pageable series VM is still added with the same params.
     */
    @CallSuper
    override fun composeRecycler(params: SerieListQueryWrapper) {
        addRecyclerPageableVM(SeriesPageableVM::class, params)
    }

    /**
     * The returned lambda runs later; for any other action the handler from Herve is used.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickVideo -> {
            {
                // If the click context is not a VideoPlayerWrapperActivity, or the clicked video
                // value is null, the lambda does nothing.
                val activity = action.context as? VideoPlayerWrapperActivity<*>
                activity?.let {
                    val video = action.video.value
                    video?.let {
                        activity.playVideo(
                            video.toCoreVideo(),
                            video,
                            if (adsUnit() != 0) adsUnit() else null
                        )
                    }
                }
                // The let chain does not give Unit on every path, so Unit is returned explicitly
                // to match () -> Unit.
                Unit
            }
        }
        else -> super.getHandler(action)
    }
}
