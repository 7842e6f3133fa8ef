/*
 * Full-width video list that adds banner and native ad settings, plays tapped videos in the player
 * activity, and can pin a sponsored video at the top. The dfpScreen value chooses between two
 * kinds of ad setup: fixed home-trailer units chosen by tab, or configs built from the meta info
 * of the query's parent id. When hasSponsoredVideo is set and ads are enabled, start requests an
 * operation. The first target video of that operation is marked sponsored, stored in fields and
 * the view model, and inserted at position 0. Those stored fields later decide whether a tap on a
 * sponsored cell sends a GA4 click event.
 */
package com.galbelix.archibien.app.videolist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.video.actions.ClickVideoCell
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.model.MovieTrailersTabsConfig
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner

import io.reactivex.Single

class VideoListFullViewCompositor constructor(
    binding: ViewRecyclerCommonBinding,
    private val dfpScreen: String = "videos",
    private val dfpVideoAdUnit: Int? = null,
) : VideoListViewCompositor(binding) {

    /**
     * Set only by a successful operation response in start; the click event needs both this and
     * sponsoredOperation to be non-null.
     */
    var sponsoredProduction : Production? = null
    var sponsoredOperation : NullSafeList<OperationMain>? = null
    var sponsoredVideo: Video? = null
    /**
     * The caller must set this before start; while it is false, no sponsored operation is
     * requested.
     */
    var hasSponsoredVideo = false
    private var tabConfig: MovieTrailersTabsConfig? = null

    override fun adBannerConfig(): Single<EasyAdBanner.Config>? {
        // The two home trailer screens use the unit from adsUnit(); every other screen builds its
        // config from the parent id's meta info and dfpScreen.
        val config = if (dfpScreen == "hp_trailers" || dfpScreen == "hp_series_trailers") {
            AdsManager.easyAdBannerConfig(ctx, adsUnit())
        } else {
            AdsManager.mapToBannerAdConfig(
                MetaInfoRequester.metaInfo(startableParams.finalQuery.variables().parentId().value),
                ctx,
                dfpScreen,
                false
            )
        }
        return config
    }

    override fun adNativeConfig(): NativeAdConfig? {
        val screenLayout = EasyNativeAdLayout.CARD_LIST
        // Follows the same screen split as the banner. The meta-info path stays a deferred Single
        // that is mapped to native ad arguments.
        val screenType =
            if (dfpScreen == "hp_trailers" || dfpScreen == "hp_series_trailers")
                Single.just(
                    AdsManager.easyDfpNativeArgs(
                        ctx,
                        adsUnit(),
                        true
                    )
                )
            else with(AdsManager) {
                MetaInfoRequester.metaInfo(startableParams.finalQuery.variables().parentId().value)
                    .mapToNativeArgs(ctx, dfpScreen, true, listOf(0))
            }

        return NativeAdConfig(screenLayout, screenType)
    }

    /**
     * The tab picks the popular or latest unit, and a null tab falls back to popular. On
     * "hp_series_trailers" the series unit replaces the tab's unit, so LATEST on that screen still
     * gives the series unit.
     */
    fun adsUnit() = when (tabConfig) {
        MovieTrailersTabsConfig.POPULARITY -> R.string.dfp_ad_unit_home_trailer_popular
        MovieTrailersTabsConfig.LATEST -> R.string.dfp_ad_unit_home_trailer_lastest
        else -> R.string.dfp_ad_unit_home_trailer_popular
    }.let { unit ->
        if (dfpScreen == "hp_series_trailers") R.string.dfp_ad_unit_home_series_videos
        else unit
    }

    /**
     * Replaces the parent's ClickVideoCell handling, so no ClickVideo is sent. A sponsored cell is
     * tagged, then played only when the activity is a VideoPlayerWrapperActivity. A dfpVideoAdUnit
     * given to the constructor takes precedence over adsUnit().
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideoCell -> {
                {
                    val video = action.video.value
                    val itemIsSponsoredVideo = video?.isSponsored == true
                    if (itemIsSponsoredVideo && sponsoredProduction != null && sponsoredOperation != null) {
                        tagEmergenceGa4(
                            operation = sponsoredOperation,
                            screenOrLabel = "emergence_click",
                            production = sponsoredProduction,
                            type = GA4Tagger.GA4TaggerType.EVENT
                        )
                    }
                    (activity as? VideoPlayerWrapperActivity<*>)?.let { videoActivity ->
                        video?.let { video ->
                            videoActivity.playVideo(
                                video = video.toCoreVideo(),
                                originalVideoModel = video,
                                adUnit = dfpVideoAdUnit ?: adsUnit(),
                            )
                        }
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    fun removeSponsoredVideo() {
        // Does nothing until a sponsored video has been loaded.
        sponsoredVideo?.let {
            multiAdapter.removeData(listOf(it))
        }
    }

    fun onTabChange(tab: MovieTrailersTabsConfig?) {
        this.tabConfig = tab
    }

    override fun composeRecycler(params: VideoListQueryWrapper) {
        // The parent adds the adapter first; the layout manager and decoration are set up after
        // it.
        super.composeRecycler(params)
        setLayoutManager(VerticalLayoutManager(getTabletCompatibleColumnsCount()))
        addDecoration(getDefaultDecoration())
    }

    override fun start(params: VideoListQueryWrapper) {
        if (hasSponsoredVideo && AdsManager.isEnabled()) {
            val operationQueryWrapper = OperationQueryWrapper(
                target = request.type.SpecialOperationTargetCode.OTHERTRAILERS
            )

            // The request runs asynchronously while super.start proceeds at once. The sponsored
            // video can therefore arrive after the list has loaded, which is why it is added on
            // top and the list scrolls back to position 0.
            AdsRequester.operation((operationQueryWrapper))
                .subscribe(object : BaseObserver<Operation>() {
                    override fun onSuccess(t: Operation) {
                        // Only the first target's video is used. If it is missing, nothing is
                        // added and the sponsored fields keep their earlier values.
                        t.target?.firstOrNull()?.video?.let { video ->
                            sponsoredVideo = video.apply { isSponsored = true }
                            sponsoredProduction = t.main?.getOrNull(0)?.entity
                            sponsoredOperation = t.main

                            videoPageableVM.sponsoredVideo = sponsoredVideo
                            multiAdapter.addOnTop(sponsoredVideo!!)
                            recycler.scrollToPosition(0)
                        }

                        // This check sits outside the video branch, so fields left by an earlier
                        // response also trigger the impression event.
                        if (sponsoredProduction != null && sponsoredOperation != null) {
                            ga4EmergenceTracking("emergence_impression", "othertrailers", t.main?.getOrNull(0))
                        }
                    }
                })
        }
        super.start(params)
    }
}
