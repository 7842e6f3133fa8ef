/*
 * Recycler delegate for Theater suggestion cells whose view models also observe the host
 * activity's lifecycle. createView makes the activity the lifecycle owner of each binding. bind
 * gets a view model from getVM and swaps it in as that binding's lifecycle observer. It then
 * starts the view model with the item and autobinds it.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchTheaterSuggestionViewBinding
import java.util.WeakHashMap

open class SearchTheaterSuggestionsAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Theater>() {

    /**
     * Weak keys let discarded bindings, and the view models mapped to them, be garbage collected.
     */
    private val boundVMs = WeakHashMap<ViewDataBinding, CellSearchTheaterSuggestionVM>()

    override fun bind(
        view: ViewDataBinding,
        item: Theater,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {

        val vm: CellSearchTheaterSuggestionVM = getVM()
        val lifecycle = (view as CellHomeSearchTheaterSuggestionViewBinding).lifecycleOwner?.lifecycle
        // put returns the view model that a recycled binding held before, and removing it as an
        // observer stops that old model from still getting lifecycle events.
        boundVMs.put(view, vm)?.let { lifecycle?.removeObserver(it) }
        lifecycle?.addObserver(vm)

        vm.apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position, actionHandler)
    }

    /**
     * Open so that subclasses can supply their own view model.
     */
    open fun getVM(): CellSearchTheaterSuggestionVM = CellSearchTheaterSuggestionVM()

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val viewBinding = CellHomeSearchTheaterSuggestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // If this lifecycle owner is null, bind skips the observer steps.
        viewBinding.lifecycleOwner = parent.activity()
        return viewBinding
    }

}
