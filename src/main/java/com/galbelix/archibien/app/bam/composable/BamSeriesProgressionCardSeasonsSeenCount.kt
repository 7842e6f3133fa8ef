/*
 * Counts the seasons whose own status state is COMPLETE. A null list yields 0.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatus
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem

internal class BamSeriesProgressionCardSeasonsSeenCount(
    private val seasonList: State<List<SeasonProgressionStatusItem>?>,
) : Function0<Int> {
    override fun invoke(): Int {
        // For example, three seasons with one COMPLETE give 1.
        return seasonList.value?.count {
            it.status.value == SeasonProgressionStatus.COMPLETE
        } ?: 0
    }
}
