/*
 * List view model whose request passes through, unchanged, the list already carried by
 * params.single instead of fetching anything itself.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.BoxOfficeData

import io.reactivex.Single

class NewsBoxOfficeDataListVM : ListVM<SingleJustConfig<List<BoxOfficeData>>, BoxOfficeData>() {

    override fun makeRequest(): Single<List<BoxOfficeData>> = params.single.map { it }
}
