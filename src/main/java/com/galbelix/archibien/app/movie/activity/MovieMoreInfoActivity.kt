/*
 * Builds a segmented vertical list screen for one movie, with tabs for casting, rewards, box
 * office and details. The companion object packs a movie id, a default tab and the allowed tab
 * list into an Intent through BundleManager. setupActivityState reads those extras back, keeps
 * only the allowed tabs in a fixed order and marks which tab starts selected. It then pairs the
 * tabs with a meta info request for the same movie.
 */
package com.galbelix.archibien.app.movie.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager

import kotlin.jvm.JvmStatic

/**
 * [BaseVerticalListActivity] for "In Depth Movie", it features big numbers, details and casting.
 * It can be started as humanly expected.
 * @property movieId [String] movieId attached to this activity, accessible to children.
 */
class MovieMoreInfoActivity : BaseVerticalListActivity() {

    /**
     * Assigned at the start of setupActivityState, so reading it before that call throws.
     */
    lateinit var movieId: String

    override fun setupActivityState(): BaseVerticalListActivityState {
        // A missing id becomes an empty string; finish() only asks the activity to close, so the
        // rest of this method still runs and returns a state.
        this.movieId = BundleManager().from(this).extractMovieId().orEmpty()
        if (this.movieId.isEmpty()) {
            finish()
        }
        // When no list was stored, every takeIf below yields null and the screen gets no tabs.
        val segmentedList = BundleManager().from(this).extractMovieMoreInfoSegmentedList()
        val currentSegmentedItem = BundleManager().from(this).extractMovieMoreInfoSegmented()
        // Tabs always come out as casting, rewards, box office, details, whatever order the stored
        // list has; filterNotNull drops the ones not in that list.
        val segmentedListItems = listOf(
            segmentedList?.takeIf { it.contains(MovieMoreInfoSectionSegmentedItems.CASTING) }?.let {
                // Casting is also selected when no default was stored. If the default is DETAILS
                // but the list is [CASTING, REWARDS], neither casting nor rewards matches, so no
                // tab is marked selected.
                BaseVerticalListSegmentedItem(
                        config = MovieMoreInfoCastingSegmentedConfig(movieId),
                        selectedByDefault = currentSegmentedItem == null ||
                                currentSegmentedItem == MovieMoreInfoSectionSegmentedItems.CASTING
                    )
            },
            segmentedList?.takeIf { it.contains(MovieMoreInfoSectionSegmentedItems.REWARDS) }?.let {
                BaseVerticalListSegmentedItem(
                        config = MovieMoreInfoRewardsSegmentedConfig(movieId),
                        selectedByDefault = currentSegmentedItem == MovieMoreInfoSectionSegmentedItems.REWARDS
                    )
            },
            segmentedList?.takeIf { it.contains(MovieMoreInfoSectionSegmentedItems.BOX_OFFICE) }?.let {
                BaseVerticalListSegmentedItem(
                        config = MovieMoreInfoBoxOfficeSegmentedConfig(movieId),
                        selectedByDefault = currentSegmentedItem == MovieMoreInfoSectionSegmentedItems.BOX_OFFICE
                    )
            },
            segmentedList?.takeIf { it.contains(MovieMoreInfoSectionSegmentedItems.DETAILS) }?.let {
                BaseVerticalListSegmentedItem(
                    config = MovieMoreInfoDetailsSegmentedConfig(movieId),
                    selectedByDefault = currentSegmentedItem == MovieMoreInfoSectionSegmentedItems.DETAILS
                )
            }
        ).filterNotNull()
        // Requested for the same movieId the tab configs received, and handed to the state
        // unsubscribed.
        val metaInfoSingle = MetaInfoRequester.metaInfo(movieId)
        // The page ad unit is the casting one whichever tab starts selected.
        return BaseSegmentedVerticalListActivityState(
            defaultPageAdUnit = R.string.dfp_ad_unit_movie_page_casting,
            segmentedItems = segmentedListItems,
            screenPageGA4Tag = "Movie",
            metaInfoSingle = metaInfoSingle
        )
    }

    /**
     * startActivity defaults to the casting tab with every tab allowed.
     */
    companion object {

        /**
         * Gives an Intent set as humanly expected to start
         * this activity.
         * @param context [Context] component giving access to various things.
         * @param movieId [String].
         * @param defaultSegmented [MovieMoreInfoSectionSegmentedItems].
         * @param segmentedList [MovieMoreInfoSectionSegmentedItems] [List].
         * @return [Intent].
         */
        fun getStartIntent(
            context: Context,
            movieId: String,
            defaultSegmented: MovieMoreInfoSectionSegmentedItems,
            segmentedList: List<MovieMoreInfoSectionSegmentedItems>?
        ): Intent {
            val newIntent = Intent(context, MovieMoreInfoActivity::class.java)
            // A null segmentedList is replaced by every enum value, so the started activity always
            // finds a list. The title is resolved from resources here, with the given context.
            val bundleManager = BundleManager()
                .attachTitle(context.getString(R.string.general_learn_more_title))
                .attachMovieId(movieId)
                .attachMovieMoreInfoSegmented(defaultSegmented)
                .attachMovieMoreInfoSegmentedList(
                    segmentedList ?: MovieMoreInfoSectionSegmentedItems.values().toList()
                )

            // Writes every attached value onto newIntent as extras; setupActivityState reads these
            // same keys back through BundleManager().from(this).
            bundleManager.into(newIntent)
            return newIntent
        }

        /**
         * Start this activity.
         * @param context [Context].
         * @param movieId [String].
         * @param defaultSegmented [MovieMoreInfoSectionSegmentedItems] set on this piece of feature.
         * @param segmentedList [MovieMoreInfoSectionSegmentedItems] [List] also showed.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            movieId: String,
            defaultSegmented: MovieMoreInfoSectionSegmentedItems = MovieMoreInfoSectionSegmentedItems.CASTING,
            segmentedList: List<MovieMoreInfoSectionSegmentedItems>? = MovieMoreInfoSectionSegmentedItems.values().toList()
        ) = context.startActivity(getStartIntent(context, movieId, defaultSegmented, segmentedList))
    }
}
