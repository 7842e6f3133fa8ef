/*
 * Adapts a News item to the generic cell card: picture URL as image, title as first line,
 * formatted publication start date and first category below, and a ClickNews action carrying the
 * card's data on click.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellCardVM

import java.text.SimpleDateFormat

/**
 * The date format can be injected; by default it is the shared day-month-year format.
 */
class NewsCellCardVM constructor(
    private var sdf: SimpleDateFormat = ReadableFormat.dayMonthYearDateFormat
) : CellCardVM<News>() {

    override fun clickOnCell(): Action? =
        ClickNews(data)

    override fun image(data: News): String? =
        data.picture?.url

    /**
     * Sponsored news replace the inherited image label with a fixed string.
     */
    override fun imageLeftLabel(data: News): String? =
        if (data.isSponsored) {
            context.getString(R.string.emergence_source_title)
        } else {
            super.imageLeftLabel(data)
        }

    override fun firstLine(data: News): String? =
        data.title

    override fun secondLineLeft(data: News): String? =
        data.publication?.startsAt?.let {
            sdf.format(it).capitalize()
        }

    /**
     * Null when there are no categories or the list is empty.
     */
    override fun secondLineRight(data: News): String? =
            data.categories?.getOrNull(0)?.translation
}
