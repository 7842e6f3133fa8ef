/*
 * Base cell view model for series rows, built on CellProductionVerticalListVM, that the other
 * series cells extend. It formats episode length as the duration, picks a trailer video with files
 * from the series or its last season, and lists creators on the second line. The affinity badge is
 * hidden, and the VOD button shows only when the series has products.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.viewmodel.CellProductionVerticalListVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

open class CellSeriesVerticalListVM : CellProductionVerticalListVM<Series>() {

    override val affinityVisibility: Int = View.GONE

    override fun formattedDuration(data: Series): String? {
        // A missing or zero episode length gives null; any other value is formatted by
        // hourMinuteSecond.
        return data.episodeLength?.let {
            if (!it.isZero) {
                ReadableFormat.hourMinuteSecond(it)
            } else {
                null
            }
        }
    }

    /**
     * The button always reads the VOD label, but isButtonVisible decides whether it appears.
     */
    override fun buttonText(data: Series): String? {
        return context.getString(R.string.general_vod)
    }

    /**
     * Visibility repeats the whole trailer lookup each time it is read.
     */
    override fun trailerVisible(data: Series): Boolean {
        return trailer(data) != null
    }

    /**
     * Takes the first TRAILER with non-null files from the series videos, or else from the last
     * season's videos.
     */
    override fun trailer(data: Series): Video? {
        return data.videos?.filter { it.type == "TRAILER" && it.files != null }?.getOrNull(0)
            ?: data.lastSeason?.videos?.filter { it.type == "TRAILER" && it.files != null }?.getOrNull(0)
            ?: data.videos?.filter { it.type == "TRAILER" && it.files != null }?.getOrNull(0)
            ?: data.lastSeason?.videos?.filter { it.type == "TRAILER" && it.files != null }?.getOrNull(0)
    }

    override fun isButtonVisible(data: Series) = data.hasProducts()

    override fun secondLine(data: Series): CharSequence? {
        // Credits without a person are dropped and the names are joined by commas, for example "A,
        // B"; when no name is left the text is " -".
        val creators = data.creditsCreator
            .distinct()
            .map { it.person?.fullName() }
            .filterNotNull()
            .joinToString(", ")
            .let {
                if (it.isEmpty()) {
                    " -"
                } else {
                    it
                }
            }

        return context.getMagicString(R.string.tag_styled_from_X, Args(creators))
    }
}
