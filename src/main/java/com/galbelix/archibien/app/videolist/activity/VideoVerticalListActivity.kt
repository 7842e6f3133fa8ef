package com.galbelix.archibien.app.videolist.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * Generic activity to display a list of videos
 */
abstract class VideoVerticalListActivity : BaseComposableActivity() {
    /**
     * Assigned in onCreate; the ClickVideo handler reads it, so that handler must not run before
     * onCreate, or the lateinit access throws.
     */
    lateinit var vm: VideoVerticalListVM
    abstract fun setupVM(): VideoVerticalListVM

    /**
     * Setup function to inject data to the segmented items
     * */
    open fun setupSegmented() : List<SegmentedItemState<VideoListQueryWrapper>> = emptyList()

    /**
     * Returns a lambda to run later rather than acting now; actions other than ClickVideo fall
     * through to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideo -> {
                {
                    // Tracking fires only for videos marked sponsored and only when the VM holds
                    // an emergence operation; a null video or null flag counts as not sponsored.
                    if (action.video.value?.isSponsored == true && vm.emergenceTrailerOperation != null) {
                        ga4EmergenceTracking(
                            "emergence_click",
                            "othertrailers",
                            vm.emergenceTrailerOperation
                        )
                    }
                    // With no video or no internalId, the click does nothing.
                    action.video.value?.internalId?.let { id ->
                        NewVideoPlayerActivity.openMe(action.context, id, 0)
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    // setup base activity with input data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager =
            BundleManager().from(this)
        // setup vm
        vm = setupVM()
        vm.setTitle(manager.extractTitle())
        // setupSegmented() is called twice, so overrides should return the same items each time.
        // With no items, no segmented state is set and the initial selection comes from vm.query.
        if (setupSegmented().isNotEmpty()) vm.segmentedListState = SegmentedListState(initiallySelected = vm.query, items = setupSegmented())
        // Passing this activity as actionHandler sends clicks back through getHandler.
        setContent { DSTheme { VerticalListPage(vm = vm, actionHandler = this) } }
    }
}
