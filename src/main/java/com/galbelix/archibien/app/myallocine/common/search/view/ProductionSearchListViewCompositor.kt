/*
 * Builds and drives the recycler that shows production search results. createViewStartable fetches
 * the shared ProductionSearchVM, runs the superclass setup and then hides the view.
 * composeRecycler fetches a ProductionSearchResultVM for the query and links it to the search mode
 * and ProductionSearchVM. It also wires in the result adapter, the separator, the layout and the
 * no-result empty state. The clear methods remove rows from the multi-adapter, empty the result
 * view model and reset the adapter's view-type position bookkeeping, in that order.
 */
package com.galbelix.archibien.app.myallocine.common.search.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.search.adapter.ProductionSearchResultAdapter
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchResultVM
import com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductionSearchListViewCompositor(binding: ViewRecyclerCommonBinding,
                                         private val searchMode: SearchMode) : Herve<MACProductionSearchQueryWrapper>(binding) {


    /**
     * This is set only in composeRecycler, so reading it before then, including from clearSearch
     * or clearSuggestions, throws.
     */
    lateinit var productionSearchResultVM: ProductionSearchResultVM

    private lateinit var productionSearchVM: ProductionSearchVM

    fun clearSearch() {
        // With no feed result yet there is nothing to remove, so the call does nothing.
        if (productionSearchResultVM.feedResult != null) {
            // Copies the results so the rows handed to removeData are captured before clearData
            // runs.
            val list = mutableListOf<Production>()
            productionSearchResultVM.feedResult?.let { list.addAll(it) }
            multiAdapter.removeData(list)
            productionSearchResultVM.clearData()
            multiAdapter.adapterDelegatesManager.clearPositionInViewType()
        }
    }

    fun clearSuggestions(dataList: List<Production>) {
        multiAdapter.removeData(dataList)
        productionSearchResultVM.clearData()
        multiAdapter.adapterDelegatesManager.clearPositionInViewType()
    }

    fun onProductionSelect(position: Int) {
        // Results are cleared before the selected position is passed on.
        clearSearch()
        productionSearchVM.onProductionSelect(position)
    }

    override fun composeRecycler(params: MACProductionSearchQueryWrapper) {
        val vm = viewCompoManager.retrieveVM(ProductionSearchResultVM::class, params)

        vm.searchMode = searchMode
        vm.searchVM = productionSearchVM

        addRecyclerPageableVM(vm)
        productionSearchResultVM = vm

        addDecoration(LineSeparatorDecoration(R.color.dark_grey, R.dimen.spacing_medium, R.dimen.half_smallest))

        // The compositor itself serves as both the action handler and the lifecycle owner for row
        // bindings.
        addAdapter(ProductionSearchResultAdapter(this, this, searchMode))

        layoutManager = VerticalLayoutManager(defaultColumnsCount)

        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(ctx.getString(R.string.no_search_result), ""))
    }

    override fun createViewStartable(params: MACProductionSearchQueryWrapper) {
        // composeRecycler reads this field, so it has to be assigned before that method can run,
        // and here it is set ahead of the superclass setup.
        productionSearchVM = viewCompoManager.retrieveVM(ProductionSearchVM::class, "")
        super.createViewStartable(params)
        hideMe()
    }

}
