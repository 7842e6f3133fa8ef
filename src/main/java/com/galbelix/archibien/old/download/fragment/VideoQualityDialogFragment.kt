/*
 * Lets the user pick a rendition (VideoFile) of a Video and starts downloading it. onCreateDialog
 * sorts the video's files by quality ordinal and lists them through Adapter. A tap passes the list
 * position to onItemClick, which sorts the files again the same way so that the position maps to
 * the same rendition. It then shows a progress toast and calls DownloadVideoService.startDownload.
 * The video arrives through the arguments that newInstance fills.
 */
package com.galbelix.archibien.old.download.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.model.VideoFile
import com.galbelix.archibien.base.extensions.toast
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StabilityInferred(parameters = 1)
class VideoQualityDialogFragment : DialogFragment() {

    @Retention(AnnotationRetention.SOURCE)
    annotation class From {
        companion object {
            const val PLAYER = 0
            const val CELL = 1
        }
    }

    /**
     * The position is only meaningful because this sort uses the same key as onCreateDialog and
     * sortedBy is stable. For files [A with ordinal 2, B with ordinal 0], the list shows B then A,
     * and position 1 resolves to A here too. Files with a null quality sort first.
     */
    private fun onItemClick(video: Video, position: Int) {
        toast(getString(R.string.PROMO_premium_download_in_progress, video.title))
        video.files!!.sortedBy { it.quality?.ordinal }.apply {
            val selectedRendition = get(position)
            DownloadVideoService.startDownload(requireContext(), video, selectedRendition)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity!!).apply {
            val video = arguments!!.getParcelable<Video>("video")!!
            setTitle(getString(R.string.PREMIUM_quality_switch_dialog_title))
            // When the video has no files, no adapter is set and the dialog shows only its title.
            video.files?.sortedBy { it.quality?.ordinal }?.let { files ->
                setAdapter(Adapter(context, files), { dialog, position ->
                    onItemClick(video, position)
                })
            }
        }.create()

    companion object {
        fun newInstance(video: Video, @VideoQualityDialogFragment.From from: Int) =
            VideoQualityDialogFragment().apply {
                arguments = Bundle(2).apply {
                    putParcelable("video", video)
                    putInt("from", from)
                }
            }
    }

    data class ViewHolder(var title: TextView? = null, var size: TextView? = null)

    class Adapter(private val context: Context?, private val renditions: List<VideoFile>) :
        BaseAdapter() {
        override fun getCount() = renditions.size

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, oldView: View?, parent: ViewGroup): View {
            // A recycled oldView is reused as is, and only newly inflated rows get a ViewHolder
            // tag, so recycled rows must come from this adapter.
            return (oldView ?: LayoutInflater.from(context)
                .inflate(R.layout.cell_video_quality_dialog, parent, false).apply {
                tag = ViewHolder(
                    findViewById(R.id.text_title),
                    findViewById(R.id.text_size)
                )
            }).apply {
                val holder = tag as ViewHolder
                val rendition = getItem(position)
                holder.title!!.text = rendition.printableValue()
                // A missing size is shown as zero bytes, formatted in short form and wrapped in
                // parentheses.
                holder.size!!.text =
                    "(${Formatter.formatShortFileSize(this@Adapter.context, rendition.size?.toLong() ?: 0)})"
            }
        }

        override fun getItem(position: Int) = renditions[position]

        override fun getItemId(position: Int) = position.toLong()
    }
}
