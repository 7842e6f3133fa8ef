/*
 * Supplies the series stat for a profile from social.relatedEntities.series.totalCount, with 0
 * when that path is null. It gives a shortened label from the stored count, a plural name and a
 * series click action built from the base class's data.
 */
package com.galbelix.archibien.app.myallocine.common.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserSeries
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.util.text.ReadableFormat

class MACProfileStatSeriesVM : MACProfileStatVM() {

    override fun clickProfileStat(): ClickProfileStat {
        return ClickProfileUserSeries(data)
    }
    /**
     * Null social, relatedEntities or series all give 0, so the plural lookup below always gets a
     * number.
     */
    override fun count(data: User): Int {
        return data.social?.relatedEntities?.series?.totalCount ?: 0
    }

    override fun formatedCount(data: User): String? {
        // Formats the base class's count value instead of calling count(data) again.
        return ReadableFormat.formatToKNumber(count.value)
    }

    override fun name(data: User): String? {
        // For a count of 0 or 2, the plural form for that number is chosen and the same number
        // fills it.
        return context.resources.getQuantityString(R.plurals.series, count(data), count(data))
    }

}
