/*
 * Supplies a list that always holds exactly one search bar item, emitted at once, so the list
 * shows only that search bar.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

@StabilityInferred(parameters = 1)
class SearchBarFeedVM : ListVM<NoConfig, AnySearchBar>() {
    override fun makeRequest(): Single<out List<AnySearchBar>>
        = Single.just(listOf(AnySearchBar()))
}
