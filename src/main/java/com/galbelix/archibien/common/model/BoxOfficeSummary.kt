/*
 * Sums up a list of BoxOffice entries as an entry count and a total.
 */
package com.galbelix.archibien.common.model

class BoxOfficeSummary(
    var weekCount: Int? = null,
    var totalCumul: Int? = null
) {
    companion object {
        /**
         * The total is the last entry's cumulative value, so the list must be in order; an empty
         * list gives weekCount 0 and totalCumul null.
         */
        fun fromBoxOfficeList(boxOffice: List<BoxOffice>) = BoxOfficeSummary(
            boxOffice.size, boxOffice.lastOrNull()?.cumulative
        )
    }
}
