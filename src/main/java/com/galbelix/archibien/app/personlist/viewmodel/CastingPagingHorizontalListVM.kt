/*
 * Variant of CastingPagingListVM that keeps its data source and only overrides insertAds to false.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper

class CastingPagingHorizontalListVM(queryWrapper: CastingListQueryWrapper) : CastingPagingListVM(queryWrapper) {

    override val insertAds: Boolean = false

}
