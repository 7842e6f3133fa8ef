/*
 * A similar-series list filled from one request: the affinities data list in the response becomes
 * the list items.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class SeriesSimilarPageableVM : ListVM<SeriesListSimilarQueryWrapper, Series>() {
    /**
     * The !! makes a missing affinities object or data list fail the Single with a
     * NullPointerException instead of producing an empty list.
     */
    override fun makeRequest(): Single<out List<Series>> =
        Requester.seriesSimilarList(params).map { analogy -> analogy.affinities?.dataList!! }
}
