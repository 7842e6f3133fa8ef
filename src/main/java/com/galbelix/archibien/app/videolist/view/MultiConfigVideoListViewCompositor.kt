/*
 * Base for video-list screens. It adds a video adapter to the recycler, routes download-button and
 * cell clicks, and redraws rows when download-state broadcasts arrive. Subclasses fix the start
 * config type S and may swap the adapter. The broadcast receiver is registered in onResume and
 * removed in onPause, so rows refresh only while the screen is resumed. Download clicks go through
 * manageDownloadAction, which picks a dialog from the service's download state. Cell clicks are
 * rewrapped as ClickVideo and passed to the parent handler.
 */
package com.galbelix.archibien.app.videolist.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.annotation.CallSuper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.video.actions.ClickDownloadVideo
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.actions.ClickVideoCell
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.adapter.VideoAdapter
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.old.download.fragment.CancelVideoDialogFragment
import com.galbelix.archibien.old.download.fragment.RemoveVideoDialogFragment
import com.galbelix.archibien.old.download.fragment.VideoQualityDialogFragment
import com.galbelix.data.common.config.StartConfig
import com.gardenor.util.context.toAppCompatActivity

abstract class MultiConfigVideoListViewCompositor<S : StartConfig> constructor(binding: ViewRecyclerCommonBinding) :
    Herve<S>(binding) {

    /**
     * Reads "state" with default 0 and "mediaId"; a broadcast without a mediaId is dropped.
     */
    private val downloadVideoStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getIntExtra("state", 0).let { state ->
                intent.getStringExtra("mediaId")?.let { mediaId ->
                    onDownloadVideoStateChanged(mediaId, state)
                }
            }
        }
    }

    /**
     * composeRecycler adds whatever this returns, so an override changes the adapter for the whole
     * list.
     */
    open fun adapter(): RecyclerAdapterDelegate<out Any> {
        return VideoAdapter(this)
    }

    /**
     * Subclasses must call super here, or no adapter is ever added to the recycler.
     */
    @CallSuper
    override fun composeRecycler(params: S) {
        addAdapter(adapter())
    }

    /**
     * Returns a lambda to run later instead of acting now; null from the parent means the action
     * is not handled.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickDownloadVideo -> {
                { action.video.value?.let { video -> manageDownloadAction(video) } }
            }
            is ClickVideoCell -> {
                {
                    // The cell click becomes a ClickVideo carrying the current activity as
                    // context, so the parent handles it like a plain video click.
                    val actionToSend = ClickVideo((action as ClickVideoCell).video).apply {
                        context = activity
                    }
                    super.getHandler(actionToSend)?.invoke()
                }
            }
            else -> {
                super.getHandler(action)
            }
        }
    }

    /**
     * Download state 0 goes to the premium-gated quality dialog, 1 shows the cancel dialog, and 2
     * shows the remove dialog; any other value does nothing.
     */
    fun manageDownloadAction(video: Video) {
        when (DownloadVideoService.getDownloadState(video)) {
            0 -> openQualityDialogFragment(video)
            1 -> {
                val fragment =
                    CancelVideoDialogFragment.newInstance(video, 0)
                fragment.show(
                    activity.supportFragmentManager,
                    CancelVideoDialogFragment::class.java.simpleName
                )
            }
            2 -> {
                val fragment = RemoveVideoDialogFragment.newInstance(video)
                fragment.show(
                    activity.supportFragmentManager,
                    RemoveVideoDialogFragment::class.java.simpleName
                )
            }
        }
    }

    fun onDownloadVideoStateChanged(mediaId: String, newState: Int) {
        // A mediaId of "0" is ignored; any other id redraws the row whose internal id matches it.
        if (mediaId == "0") return

        multiAdapter.notifyItemChangedByInternalId(mediaId)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is never left registered while
        // paused.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(downloadVideoStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(ctx).registerReceiver(
            downloadVideoStateReceiver,
            IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER")
        )
    }

    /**
     * Non-premium users are sent to the premium screen. Premium users whose video has null or
     * empty files get an error toast. The quality dialog appears only if ctx resolves to an
     * AppCompatActivity; otherwise the method returns silently.
     */
    fun openQualityDialogFragment(video: Video) {
        if (PremiumManager.isPremium()) {
            // Download File
            val files = video.files
            if (files.isNullOrEmpty()) {
                toastError()
                return
            }
            VideoQualityDialogFragment.newInstance(video, 1).let {
                it.show(
                    ctx.toAppCompatActivity()?.supportFragmentManager ?: return,
                    VideoQualityDialogFragment::class.java.simpleName
                )
            }
        } else {
            // we show premium modal
            PremiumActivity.startActivity(ctx)
        }
    }
}
