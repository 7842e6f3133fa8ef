/*
 * Holds state for a screen with one paged vertical list, passing the ad unit, GA4 tag and meta
 * info up to BaseVerticalListActivityState and adding the paging view model, data config and
 * header settings. Subclasses may override headerItemsScope to add grid items; null means none.
 */
package com.galbelix.archibien.base.state

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Stable

import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.metainfo.MetaInfo

import io.reactivex.Single

@Stable
open class BaseVerticalSingleListActivityState<Data : Any>(
    defaultPageAdUnit: Int,
    val pagingListVM: BasePagingListVM<Data, *, *>,
    val dataConfig: BaseVerticalListDataConfig<Data>,
    screenPageGA4Tag: String? = null,
    metaInfoSingle: Single<MetaInfo>? = null,
) : BaseVerticalListActivityState(
    defaultPageAdUnit = defaultPageAdUnit,
    screenPageGA4Tag = screenPageGA4Tag,
    metaInfoSingle = metaInfoSingle
) {

  open fun headerItemsScope(): (LazyGridScope.() -> Unit)? = null

  val headerConfig = BaseVerticalListHeaderItemsConfig()
}
