/*
 * Base compositor for SVOD movie lists. composeRecycler registers the pageable view model with the
 * query wrapper, and subclasses turn on ads by overriding adsUnit. When adsUnit is 0, neither a
 * banner config nor a native ad config is built. For single-provider lists, both configs add a
 * provider targeting key holding the lowercased provider name. getHandler sends video clicks to
 * the player and tooltip clicks to SpeedNoter or login, and passes every other action to the
 * parent.
 */
package com.galbelix.archibien.app.svod.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.svod.utils.SvodProviderUtils
import com.galbelix.archibien.app.svod.viewmodel.SvodProviderMovieItemPageableVM
import com.galbelix.archibien.app.useraffinity.action.ClickTooltipAction
import com.galbelix.archibien.app.useraffinity.model.ActionMode
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.video.model.Video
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
 * providerId is used here only to name the provider in ad targeting.
 */
open class SvodMovieListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private val isOneProvider: Boolean,
    private val providerId: Int
) : Herve<MovieListQueryWrapper>(binding) {

    /**
     * The default is the list-cell layout; subclasses may override it.
     */
    open fun nativeAdLayout(): EasyNativeAdLayout = EasyNativeAdLayout.CELL_LIST

    /**
     * The value 0 means no ads: both ad configs return null and video playback gets a null ad
     * unit.
     */
    open fun adsUnit(): Int = 0

    override fun adBannerConfig(): Single<EasyAdBanner.Config>? =
        if (adsUnit() != 0) {
            // Single-provider lists build the DFP args themselves so the provider key can be added
            // before they are wrapped in Single.just.
            if (isOneProvider) {
                val easyDfpArgs = AdsManager.easyDfpBannerArgs(ctx, adsUnit())
                // Lowercases with the device default locale; for example, the GLOBOPLAY id gives
                // "globoplay".
                easyDfpArgs.addCustomTargeting(ctx.getString(R.string.dfp_key_provider), SvodProviderUtils.getProviderNameById(providerId).lowercase(Locale.getDefault()))
                Single.just(
                    EasyAdBanner.Config(
                        easyDfpArgs
                    )
                )
            } else {
                // Multi-provider lists use the shared banner config without provider targeting.
                AdsManager.easyAdBannerConfig(ctx, adsUnit())
            }
        } else {
            null
        }


    override fun adNativeConfig(): NativeAdConfig? =
        if (adsUnit() != 0) {
            if (isOneProvider) {
                // These are the same args as the multi-provider branch, plus the provider key.
                val easyDfpArgs = AdsManager.easyDfpNativeArgs(ctx, adsUnit(), true, null)
                easyDfpArgs.addCustomTargeting(ctx.getString(R.string.dfp_key_provider), SvodProviderUtils.getProviderNameById(providerId).lowercase(Locale.getDefault()))
                NativeAdConfig(
                    nativeAdLayout(),
                    Single.just(easyDfpArgs)
                )
            } else {
                NativeAdConfig(
                    nativeAdLayout(),
                    Single.just(AdsManager.easyDfpNativeArgs(ctx, adsUnit(), true, null))
                )
            }
        } else {
            null
        }

    @CallSuper
    override fun composeRecycler(params: MovieListQueryWrapper) {
        // Subclasses must call this first, so the pageable view model exists before they add
        // adapters.
        addRecyclerPageableVM(SvodProviderMovieItemPageableVM::class, params)
    }


    /**
     * Returns a lambda to run later, or the parent's result, instead of running anything now.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideo -> {
                {
                    (action.context as? VideoPlayerWrapperActivity<*>)?.run {
                        val video: Video? = action.video.value
                        // Passes null rather than 0 when no ad unit is set. If the video value is
                        // null, nothing plays.
                        val adUnitId = if (adsUnit() != 0) adsUnit() else null
                        video?.let {
                            playVideo(
                                (it.toCoreVideo()),
                                video,
                                adUnitId
                            )
                        }
                    }
                }
            }

            is ClickTooltipAction -> {
                {
                    val actionMode: ActionMode? = action.actionMode.value

                    when (actionMode) {
                        ActionMode.SPEEDNOTER -> {
                            MACSpeedNoterActivity.startActivity(action.context)
                            // Finishes the current activity after starting SpeedNoter.
                            activity.finish()
                        }
                        ActionMode.NOT_CONNECTED -> {
                            // Requires the action context to resolve to an AppCompatActivity so it
                            // can provide a fragment manager.
                            LoginBottomSheetFragment.newInstance(false)
                                .show(
                                    action.context.toAppCompatActivity()!!.supportFragmentManager,
                                    LoginBottomSheetFragment::class.simpleName
                                )
                        }
                        else -> {

                        }
                    }
                }
            }

            else -> {
                // Unhandled actions fall back to the parent handler, which may be null.
                super.getHandler(action)
            }
        }
    }
}
