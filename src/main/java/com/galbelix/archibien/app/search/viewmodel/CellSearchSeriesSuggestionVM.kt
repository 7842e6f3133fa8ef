/*
 * Series variant of the search suggestion cell. It narrows the credit line to creator and
 * showrunner roles, requires the series itself to pass isNetflix for the logo, and takes the year
 * from the first season instead of a release.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

/** Cell View Model for Series suggestion */
class CellSearchSeriesSuggestionVM : CellSearchProductionSuggestionVM<Series>() {

    override fun creditLine(data: Series): CharSequence? {
        return data.credits?.dataList
                ?.filter {
                    // Only credits whose position name is creator, creator-showrunner or
                    // showrunner are kept; a credit with no position is dropped.
                    val position = it.position?.name
                    position == PersonActivity.CREATOR
                            || position == PersonActivity.CREATOR_SHOWRUNNER
                            || position == PersonActivity.SHOWRUNNER
                }
                ?.let {
                    // When no credit survives the filter, the cell shows no credit line, unlike
                    // the base version, which would still list every credit.
                    if (it.isNotEmpty()) {
                        val names = it.distinct()
                                .mapNotNull { it.person?.fullName() }
                                .joinToString(", ")
                        context.getMagicString(R.string.tag_styled_from_X, Args(names))
                    } else null
                }
    }

    /**
     * The logo needs both the global preference and isNetflix on this series to be true.
     */
    override fun showNetflix(data: Series): Boolean = super.showNetflix(data) && data.isNetflix()

    /**
     * The year comes from the first entry of firstSeasons; an empty or missing list, or a missing
     * start date, gives null.
     */
    override fun thirdLine(data: Series): String?
            = if ((data.firstSeasons?.dataList?.size ?: 0) > 0) data.firstSeasons?.dataList?.get(0)?.startsAt?.date?.let { ReadableFormat.yearFormat.format(it) } else null

}
