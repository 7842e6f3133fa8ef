/*
 * Builds a paged series list for subscription-video providers and attaches banner and native ads
 * to it. composeRecycler registers the pageable view model with the query parameters, while the ad
 * config methods and the click handler all read adsUnit(), whose value 0 turns ads off. When
 * isOneProvider is true, both ad requests carry a custom targeting entry holding the provider's
 * lowercased name. Subclasses change the ad unit and the native layout by overriding adsUnit and
 * nativeAdLayout.
 */
package com.galbelix.archibien.app.svod.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.svod.utils.SvodProviderUtils
import com.galbelix.archibien.app.svod.viewmodel.SvodProviderSerieItemPageableVM
import com.galbelix.archibien.app.useraffinity.action.ClickTooltipAction
import com.galbelix.archibien.app.useraffinity.model.ActionMode
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.util.context.toAppCompatActivity
import io.reactivex.Single
import java.util.Locale

/**
 * providerId is read only when isOneProvider is true, to look up the provider name used for ad
 * targeting.
 */
open class SvodSeriesListViewCompositor(
        binding: ViewRecyclerCommonBinding,
        private val isOneProvider: Boolean,
        private val providerId: Int
) : Herve<SerieListQueryWrapper>(binding) {

    /**
     * Returns null when adsUnit() is 0, so no banner is requested; otherwise single-provider lists
     * build the DFP banner args here to add provider targeting, and other lists take the shared
     * banner config unchanged.
     */
    override fun adBannerConfig(): Single<EasyAdBanner.Config>? {
        return adsUnit()
                .takeIf { it != 0 }
                ?.let {
                    when (isOneProvider) {
                        // The provider name is lowercased with the device's default locale, so the
                        // targeting value can differ between locales for names with
                        // locale-sensitive letters.
                        true -> AdsManager.easyDfpBannerArgs(ctx, adsUnit()).apply {
                            addCustomTargeting(
                                ctx.getString(R.string.dfp_key_provider),
                                SvodProviderUtils.getProviderNameById(providerId).lowercase(Locale.getDefault())
                            )
                        }
                            .let {
                                // Wraps the args, already built, in a Single that succeeds at
                                // once, to fit the asynchronous return type.
                                Single.just(EasyAdBanner.Config((it)))
                            }
                        false -> AdsManager.easyAdBannerConfig(ctx, adsUnit())
                    }
                }
    }

    /**
     * Same null-on-zero rule as the banner; both branches request native args with identical
     * arguments and the chosen layout, and differ only in the provider targeting added for
     * single-provider lists.
     */
    override fun adNativeConfig(): NativeAdConfig? {
        return adsUnit()
                .takeIf { it != 0 }
                ?.let { adUnit ->
                    when (isOneProvider) {
                        true -> NativeAdConfig(
                                nativeAdLayout(),
                                AdsManager.easyDfpNativeArgs(ctx, adUnit, true, null)
                                        .apply {
                                            addCustomTargeting(
                                                    ctx.getString(R.string.dfp_key_provider),
                                                    SvodProviderUtils.getProviderNameById(providerId).lowercase(Locale.getDefault())
                                            )
                                        }
                                        .let { Single.just(it) }
                        )
                        else -> NativeAdConfig(
                                nativeAdLayout(),
                                Single.just(AdsManager.easyDfpNativeArgs(ctx, adUnit, true, null))
                        )
                    }
                }
    }

    /**
     * Returns a callback to run later instead of acting now; any action not matched here falls
     * through to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
            when (action) {
                is ClickVideo -> {
                    {
                        (action.context as? VideoPlayerWrapperActivity<*>)?.apply {
                            // Playback happens only when the context is a
                            // VideoPlayerWrapperActivity and the video value is set; the ad unit
                            // is passed as null when it is 0.
                            action.video.value?.let { video ->
                                this.playVideo(
                                        video.toCoreVideo(),
                                        video,
                                        adsUnit().takeIf { adsUnit() != 0 }
                                )
                            }
                        }
                    }
                }
                is ClickTooltipAction -> {
                    {
                        // SPEEDNOTER opens the speed-noter screen and closes the current activity;
                        // NOT_CONNECTED shows the login sheet; any other mode, or a null value,
                        // does nothing.
                        when (action.actionMode.value) {
                            ActionMode.SPEEDNOTER -> {
                                MACSpeedNoterActivity.startActivity(action.context)
                                activity.finish()
                            }
                            ActionMode.NOT_CONNECTED -> {
                                // Requires the action context to resolve to an AppCompatActivity,
                                // since the !! throws otherwise.
                                LoginBottomSheetFragment.newInstance(false).show(
                                        action.context.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName
                                )
                            }
                            else -> Unit
                        }
                    }
                }
                else -> super.getHandler(action)
            }

    /**
     * Overrides must call this so the series view model is still added to the recycler.
     */
    @CallSuper
    override fun composeRecycler(params: SerieListQueryWrapper) {
        addRecyclerPageableVM(SvodProviderSerieItemPageableVM::class, params)
    }

    /**
     * Layout used for native ads in both targeting branches.
     */
    open fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CELL_LIST

    // 0 means no ad unit: ads are disabled
    open fun adsUnit() = 0
}
