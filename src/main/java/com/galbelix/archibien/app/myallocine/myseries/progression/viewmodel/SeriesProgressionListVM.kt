package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

/**
 * Season rows of one series' progression, read from the first entry of the progression response.
 */
class SeriesProgressionListVM : ListVM<MACSeriesProgressionQueryWrapper, SeasonProgression>() {
    override fun makeRequest(): Single<out List<SeasonProgression>> =
        Requester.macSeriesProgression(params).map { data ->
            (data.dataList.firstOrNull()?.progression as? Progression)?.seasonProgression ?: emptyList()
        }
}
