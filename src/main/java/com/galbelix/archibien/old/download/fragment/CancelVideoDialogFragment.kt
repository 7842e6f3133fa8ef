/*
 * Shows a yes/no confirmation dialog and, on yes, asks DownloadVideoService to cancel the download
 * of a Video. Callers build it with newInstance, which packs the video into the fragment
 * arguments. onCreateDialog later reads the video back under the same "video" key, so the fragment
 * has to be created through newInstance or dialog creation throws on the non-null assertions.
 */
package com.galbelix.archibien.old.download.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.video.model.Video
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StabilityInferred(parameters = 1)
class CancelVideoDialogFragment : DialogFragment() {

    /**
     * These constants tell newInstance which screen opened the dialog, and SOURCE retention means
     * the annotation guides callers only and is gone at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class From {
        companion object {
            const val PLAYER = 0
            const val CELL = 1
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity!!).apply {
            // Arguments and the video are both asserted non-null, so this throws when the fragment
            // was not built by newInstance.
            val video = arguments!!.getParcelable<Video>("video")!!
            setMessage(getString(R.string.PREMIUM_cancel_download))
            setPositiveButton(
                R.string.general_yes,
                { dialog: DialogInterface, which: Int ->
                    DownloadVideoService.cancelDownload(context, video)
                }
            ).setNegativeButton(
                R.string.general_no,
                { dialog: DialogInterface, which: Int ->
                    dismiss()
                }
            )
        }.create()

    companion object {
        fun newInstance(video: Video, @CancelVideoDialogFragment.From from: Int) =
            CancelVideoDialogFragment().apply {
                arguments = Bundle(2).apply {
                    putParcelable("video", video)
                    putInt("from", from)
                }
            }
    }
}
