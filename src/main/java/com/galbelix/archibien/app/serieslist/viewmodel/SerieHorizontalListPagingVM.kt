/*
 * A horizontal series paging list that reuses the parent's data source and turns off ad insertion.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper

open class SerieHorizontalListPagingVM(queryWrapper: SerieListQueryWrapper) :
    SerieListPagingVM(queryWrapper) {
    override val insertAds: Boolean = false
}
