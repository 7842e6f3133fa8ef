/*
 * Shows a vertical trailer list with popular and latest segmented tabs, choosing the first
 * selected tab from a deep link parameter. The choice is held in selectedSegmented, which sets
 * both the tab states from setupSegmented and the query that setupVM gives the view model. After
 * the base setup, an observer tags the screen each time the segmented config changes. When ads are
 * enabled, an operation request passes a sponsored video and an emergence operation to the view
 * model.
 */
package com.galbelix.archibien.app.videolist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.videolist.model.MovieTopTrailersSegmentedItem
import com.galbelix.archibien.app.videolist.model.MovieTrailersTabsConfig
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.SegmentedItemState
import request.type.SpecialOperationTargetCode

/**
 * An activity representing a vertical list for trailers
 * It can parse different trailers query depending on the deeplink parameters
 */
class MovieTrailersListActivity : VideoVerticalListActivity() {

    private var selectedSegmented: MovieTrailersTabsConfig = MovieTrailersTabsConfig.POPULARITY

    override fun onCreate(savedInstanceState: Bundle?) {
        // Check that there's a param to know wich segmented tabs to select
        selectedSegmented =
            if (bundleManager.extractDeepLinkListParam() == "new") {
                // Reached only when the parameter is exactly "new"; a null or any other value
                // takes the POPULARITY branch below.
                MovieTrailersTabsConfig.LATEST
            } else {
                MovieTrailersTabsConfig.POPULARITY
            }

        // Runs after selectedSegmented is set, because setupSegmented and setupVM both read it to
        // choose the selected tab and the query.
        super.onCreate(savedInstanceState)

        // On each config update, this finds the first selected item again rather than reading the
        // emitted value.
        vm.segmentedListState?.config?.observe(this) {
            val selectedConfig =
                vm.segmentedListState?.segmentedItemsList?.value?.filterIsInstance<MovieTopTrailersSegmentedItem>()
                    ?.firstOrNull { item -> item.isSelected.value }?.config

            // The else branch covers a null config, meaning no item is selected or the list is
            // absent, and tags it the same as POPULARITY.
            val (tagId, ata) = when (selectedConfig) {
                MovieTrailersTabsConfig.POPULARITY -> Pair("Cinema_Trailers_Main", "cinema/trailers/main")
                MovieTrailersTabsConfig.LATEST -> Pair("Cinema_Trailers_Recent", "cinema/trailers/recent")
                else -> Pair("Cinema_Trailers_Main", "cinema/trailers/main")
            }
            // Each update sends two tags; for example, LATEST gives "Cinema_Trailers_Recent" to
            // Batch and "cinema/trailers/recent" to GA4.
            val module = TaggingModule()
            module.tag(BatchScreenTagger(tagId))
            module.tag(GA4Tagger(ata))
        }

        // When ads are disabled, no request is made and vm.sponsoredVideo and
        // vm.emergenceTrailerOperation are left as they are.
        if (AdsManager.isEnabled()) {
            AdsRequester.operation(
                OperationQueryWrapper(
                    target = SpecialOperationTargetCode.OTHERTRAILERS
                )
            )
                .subscribe(object : BaseObserver<Operation>() {
                    override fun onSuccess(op: Operation) {
                        // Only the first target's video is used, and it is flagged as sponsored
                        // before it is published to sponsoredVideo.
                        op.target?.firstOrNull()?.video?.let {
                            it.isSponsored = true
                            vm.sponsoredVideo.value = it
                        }
                        // The first main entry is both tracked and stored, and it is null when
                        // main is missing or empty.
                        ga4EmergenceTracking("emergence_impression", "othertrailers", op.main?.getOrNull(0))
                        vm.emergenceTrailerOperation = op.main?.getOrNull(0)
                    }
                })
        }
    }

    /**
     * Generate a list of segmented button to make appear on top of the page
     */
    override fun setupSegmented(): List<SegmentedItemState<VideoListQueryWrapper>> {
        // With selectedSegmented set to LATEST, the second item is selected and the first is not.
        return listOf(
            MovieTopTrailersSegmentedItem(
                MovieTrailersTabsConfig.POPULARITY,
                selectedSegmented == MovieTrailersTabsConfig.POPULARITY
            ),
            MovieTopTrailersSegmentedItem(
                MovieTrailersTabsConfig.LATEST,
                selectedSegmented == MovieTrailersTabsConfig.LATEST
            )
        )
    }

    /**
     * Generate the view model with a specific query. The query define the data that the viewModel will observe and consume.
     */
    override fun setupVM(): VideoVerticalListVM {
        // Any config other than POPULARITY loads the latest trailers, so the first query matches
        // the tab marked as selected.
        return MovieTrailersListVM(
            if (selectedSegmented == MovieTrailersTabsConfig.POPULARITY) {
                VideoListQueryWrapper.moviesTopTrailers()
            } else {
                VideoListQueryWrapper.moviesLatestTrailers()
            }
        )
    }


    // //////////////////////////////////////////////////////
    // Static instance Activity
    // //////////////////////////////////////////////////////

    companion object {
        /**
         * Simple way to open this activity by passing directly the required parameters
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                getStartIntent(
                    context
                )
            )
        }

        /**
         * Builds the intent that starts this activity, with the trailers title attached
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MovieTrailersListActivity::class.java).apply {
                BundleManager()
                    .attachTitle(context.getString(R.string.general_trailers_title))
                    .into(this)
            }
        }
    }
}
