/*
 * Asks the user to confirm removing a downloaded Video and, on the positive button, hands it to
 * DownloadVideoService.removeDownload. newInstance stores the video in a one-entry argument Bundle
 * under "video", which onCreateDialog reads back and asserts non-null.
 */
package com.galbelix.archibien.old.download.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.video.model.Video

@StabilityInferred(parameters = 1)
class RemoveVideoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity!!).apply {
            val video = arguments!!.getParcelable<Video>("video")!!
            setMessage(getString(R.string.PREMIUM_remove_download))
            setPositiveButton(android.R.string.yes) { dialog, which ->
                DownloadVideoService.removeDownload(context, video)
            }
            // The negative button uses a custom "no thanks" label and only dismisses, while the
            // positive button relies on AlertDialog closing itself after the click.
            setNegativeButton(R.string.PREMIUM_remove_no_thank) { dialog, which ->
                dismiss()
            }
        }.create()

    companion object {
        fun newInstance(video: Video) = RemoveVideoDialogFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable("video", video)
            }
        }
    }
}
