/*
 * Base for both season list layouts; it registers a SeasonPageableVM for the given query
 * parameters, and subclasses add their adapter and layout after it.
 */
package com.galbelix.archibien.app.seasonlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonPageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class SeasonListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<SeriesSeasonApolloListQueryWrapper>(binding) {

    /**
     * Overriders must call super so the paging view model is registered before their own adapters
     * use it.
     */
    @CallSuper
    override fun composeRecycler(params: SeriesSeasonApolloListQueryWrapper) {
        addRecyclerPageableVM(SeasonPageableVM::class, params)
    }

}
