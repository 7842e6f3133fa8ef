/*
 * Cell view model for upcoming series. The third line shows a styled release label with the
 * first-aired date, the action button is hidden, and the rating text is null.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

class CellSeriesUpcomingVerticalListVM : CellSeriesVerticalListVM() {

    /**
     * When there is no first-aired date the line is empty; otherwise formatDynamicDate formats the
     * date for the label.
     */
    override fun thirdLine(data: Series): CharSequence =
        data.originalBroadcast?.firstAiredDate
            ?.let {
                context.getMagicString(
                    R.string.tag_styled_release_X,
                    Args(ReadableFormat.formatDynamicDate(it))
                )
            }
            ?: ""

    override fun isButtonVisible(data: Series) = false

    override fun ratingText(data: Series) = null
}
