/*
 * Shows a season's details as a segmented vertical list with episode and casting tabs. The
 * companion helpers pack the series id, season id, default tab, tab list and has-seen flag into
 * the launch bundle. On setup the activity reads these extras and starts the series progression
 * view model. Each time that model's data arrives, the activity finds this season's number, loads
 * its episode list and then applies pending updates. Clicking an episode stores it in
 * selectedEpisode and opens the bottom sheet, which reads that state. The episode tab and the
 * sheet both call invalidateProgression, which sets an OK result asking the caller to refresh
 * series progression.
 */
package com.galbelix.archibien.app.season.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.data.graphql.manual.model.EntityActionNode
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.episode.composable.EpisodeCellLoading

class SeasonMoreInfoActivity :
    BaseVerticalListActivity() {
    /*
     * properties
     * **********
     */

    var hasSeenButton = false

    /**
     * Filled from the launch bundle in setupActivityState. It is empty when the extra is missing,
     * and that case calls finish().
     */
    lateinit var seasonId: String

    /**
     * One instance is passed to both the episode tab and the episode bottom sheet, so they share
     * the same progression data.
     */
    val progressionVM = MACMySeriesProgressionVM()

    /**
     * Compose state holding the episode shown in the bottom sheet. It stays null until an episode
     * is clicked.
     */
    val selectedEpisode = mutableStateOf<Episode?>(null)

    /*
     * public methods
     * **************
     */

    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickEpisode -> {
                {
                    // A click whose episode value is null does nothing, so the sheet opens only
                    // when there is an episode to show.
                    action.episode.value?.let {
                        selectedEpisode.value = it
                        // selectedEpisode is set before the sheet opens, so the sheet content
                        // reads the episode that was just clicked.
                        bottomSheetState.openSheet("default")
                    }
                }
            }
            else -> super.getHandler(action)
        }

    /*
     * private methods
     * ***************
     */

    private fun invalidateProgression() {
        // Only a caller that launched through an ActivityResultLauncher reads this result.
        // Repeated calls set the same payload again.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .also {
                    BundleManager()
                        .from(this)
                        .attachSeriesProgressionInvalidation(true)
                        .into(it)
                },
        )
    }

    /*
     * setup methods
     * *************
     */

    override fun setupActivityState(): BaseVerticalListActivityState {
        seasonId = BundleManager().from(this).extractSeasonId() ?: ""
        if (seasonId.isEmpty()) {
            finish()
        }

        val segmentedList = BundleManager().from(this).extractSeasonMoreInfoSegmentedList()
        val segmentedItem = BundleManager().from(this).extractSeasonMoreInfoSegmented()
        val seriesId = BundleManager().from(this).extractSeriesId()
        hasSeenButton = BundleManager().from(this).extractHasSeenButton()

        // Without a series id the view model is not started, so the observer below gets no data
        // from it.
        seriesId?.let { progressionVM.start(it) }

        // The observer is tied to this activity's lifecycle. Example: if the first entry's season
        // progressions have ids "a" and "b" and seasonId is "b", season b's number goes to
        // findEpisodeList. Pending updates run even when no season matches.
        progressionVM.data.observe(this) { data ->
            data?.dataList?.firstOrNull()?.let {
                it.progression?.seasonProgression?.let {
                    val seasonProgression = it.firstOrNull { it.season?.id == seasonId }
                    seasonProgression?.season?.number?.let {
                        progressionVM.findEpisodeList(it)
                    }
                }
            }
            progressionVM.executePendingUpdate()
        }

        return BaseSegmentedVerticalListActivityState(
            R.string.dfp_ad_unit_seriespage_seasonpage,
            listOfNotNull(
                segmentedList?.takeIf { SeasonMoreInfoSectionSegmentedItems.EPISODES in it }?.let {
                    val episodeContent =
                        SeasonMoreInfoEpisodeSegmentedConfig(
                            seasonId,
                            progressionVM,
                            this,
                            hasSeenButton,
                        ) {
                            invalidateProgression()
                        }
                    // Episodes is selected when no default tab was passed or when the default is
                    // EPISODES. Casting is selected only when the default is CASTING.
                    BaseVerticalListSegmentedItem(episodeContent, segmentedItem == null || segmentedItem == SeasonMoreInfoSectionSegmentedItems.EPISODES)
                },
                segmentedList?.takeIf { SeasonMoreInfoSectionSegmentedItems.CASTING in it }?.let {
                    val castingContent = SeasonMoreInfoCastingSegmentedConfig(seasonId)
                    BaseVerticalListSegmentedItem(castingContent, segmentedItem == SeasonMoreInfoSectionSegmentedItems.CASTING)
                },
            ),
            "Season",
            MetaInfoRequester.metaInfo(seasonId),
        )
    }

    /**
     * modalBottomSheetState must be set before this content is composed, because it is read with
     * !!.
     */
    override fun setupBottomSheetState() =
        SingleBottomSheetState {
                EpisodeBottomSheetContent(
                    episodeState = selectedEpisode,
                    progressionVM = progressionVM,
                    modalBottomSheetState = modalBottomSheetState!!,
                    hasSeenButton = hasSeenButton,
                ) {
                    // Changes made from the sheet also flag the caller to reload series
                    // progression.
                    invalidateProgression()
                }
            }

    /*
     * companion object
     * ****************
     */

    companion object {
        fun getStartIntent(
            context: Context,
            seriesId: String,
            seasonId: String,
            defaultSegmented: SeasonMoreInfoSectionSegmentedItems,
            segmentedList: List<SeasonMoreInfoSectionSegmentedItems>?,
            hasSeenButton: Boolean,
        ): Intent =
            Intent(context, SeasonMoreInfoActivity::class.java).also {
                // The title comes from a string resource, so it follows the device locale.
                BundleManager()
                    .attachTitle(context.getString(R.string.general_learn_more_title))
                    .attachSeriesId(seriesId)
                    .attachSeasonId(seasonId)
                    .attachSeasonMoreInfoSegmented(defaultSegmented)
                    .attachSeasonMoreInfoSegmentedList(segmentedList ?: SeasonMoreInfoSectionSegmentedItems.values().toList())
                    .attachHasSeenButton(hasSeenButton)
                    .into(it)
            }

        /**
         * Starts the screen without asking for a result, so any progression-invalidation flag it
         * sets is never delivered back.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            seriesId: String,
            seasonId: String,
            defaultSegmented: SeasonMoreInfoSectionSegmentedItems = SeasonMoreInfoSectionSegmentedItems.EPISODES,
            segmentedList: List<SeasonMoreInfoSectionSegmentedItems>? = SeasonMoreInfoSectionSegmentedItems.values().toList(),
            hasSeenButton : Boolean
        ): Unit =
            context.startActivity(getStartIntent(context, seriesId, seasonId, defaultSegmented, segmentedList, hasSeenButton))

        /**
         * Launching through the launcher lets the caller receive the OK result set by
         * invalidateProgression.
         */
        @JvmStatic
        fun startActivityWithResult(
            context: Context,
            seriesId: String,
            seasonId: String,
            defaultSegmented: SeasonMoreInfoSectionSegmentedItems = SeasonMoreInfoSectionSegmentedItems.EPISODES,
            segmentedList: List<SeasonMoreInfoSectionSegmentedItems>? = SeasonMoreInfoSectionSegmentedItems.values().toList(),
            hasSeenButton: Boolean,
            launcher: ActivityResultLauncher<Intent>,
        ): Unit =
            launcher.launch(getStartIntent(context, seriesId, seasonId, defaultSegmented, segmentedList, hasSeenButton))
    }
}

/**
 * Holds a single composable lambda that draws the episode loading placeholder.
 */
internal object ComposableSingletonsSeasonMoreInfoActivity {
  val episodeCellLoading: @Composable () -> Unit = { EpisodeCellLoading() }
}
