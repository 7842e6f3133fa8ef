/*
 * Binds production search results in a recycler list, one row per Production. Each bind starts a
 * fresh SimpleProductionPrologueVM for the item and picks the collection or movie-or-series
 * binding according to searchMode. createView inflates the matching layout through
 * getBindingFromSearchMode.
 */
package com.galbelix.archibien.app.myallocine.common.search.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig

class ProductionSearchResultAdapter(var actionHandler: ActionHandler? = null,
                                    var lifecycleOwner: LifecycleOwner,
                                    val searchMode: SearchMode) : RecyclerAdapterDelegate<Production>() {

    override fun bind(view: ViewDataBinding, item: Production, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is created on every bind rather than kept per row.
        val vm = SimpleProductionPrologueVM()
        vm.start(SingleJustConfig(item))

        if (searchMode == SearchMode.SEARCH_FOR_COLLECTION) {
            // Collection mode requires searchMode.collectionId to be set, and a null value throws
            // here.
            view.bindForCollection(item, vm, searchMode.collectionId!!, lifecycleOwner, actionHandler)
        } else {
            view.bindForMovieOrSerie(item, vm, lifecycleOwner, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return parent.getBindingFromSearchMode(searchMode)
    }


}
