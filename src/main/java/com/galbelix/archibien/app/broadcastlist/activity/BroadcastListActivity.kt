package com.galbelix.archibien.app.broadcastlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.app.broadcastlist.state.BroadcastListPageState
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState

class BroadcastListActivity : BaseComposableActivity() {

    lateinit var pageState: BroadcastListPageState
    private lateinit var modalBottomSheetState: ModalBottomSheetState
    private lateinit var bottomSheetState: SingleBottomSheetState

    companion object {
        /**
         * The id travels as a graph id; onCreate reads it back with extractGraphId.
         */
        fun getStartIntent(context: Context, id: String) =
            Intent(context, BroadcastListActivity::class.java)
                .also { BundleManager().attachGraphId(id).into(it) }

        @JvmStatic
        fun startActivity(context: Context, seriesId: String) =
            context.startActivity(getStartIntent(context, seriesId))
    }

    /**
     * Only ClickEpisode is handled here. Every other action goes to the base activity.
     */
    override fun getHandler(action: Action) =
        when (action) {
            is ClickEpisode -> {
                {
                    // A click with no episode value does nothing. The episode is stored before the
                    // sheet opens so the sheet shows it.
                    action.episode.value?.let {
                        pageState.selectedEpisode.value = it
                        bottomSheetState.openSheet()
                    }
                }
            }
            else -> super.getHandler(action)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val seriesId = BundleManager().from(this).extractGraphId() ?: ""
        // finish() only schedules the close. The rest of onCreate still runs, with an empty id.
        if (seriesId.isEmpty()) finish()

        pageState = BroadcastListPageState(seriesId)
        pageState.setActionHandler(this)
        // The lambda reads modalBottomSheetState only when invoked. That field is first set inside
        // setContent, so the content must not run before composition.
        bottomSheetState = SingleBottomSheetState(bottomSheetContent = {
            EpisodeBottomSheetContent(
                episode = pageState.selectedEpisode,
                myGalbelixViewModel = MACMySeriesProgressionVM(),
                modalBottomSheetState = modalBottomSheetState,
                false
            )
        })

        setContent {
            DSTheme {
                // The state is remembered across recompositions. It is written back to the field
                // each time, so the sheet content uses the live instance.
                modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                BroadcastListPage(
                    pageState,
                    bottomSheetState = bottomSheetState,
                    modalBottomSheetState = modalBottomSheetState
                )
            }
        }

        // Tagged on every onCreate, so a recreated activity tags again.
        TaggingModule(MetaInfoRequester.metaInfo(seriesId)).tag(GA4Tagger("broadcasting"))
    }
}
