/*
 * Recycler delegate for Person search suggestions. createView inflates the person suggestion cell
 * without attaching it. bind creates a new CellSearchPersonSuggestionVM for the given item and
 * starts it through a SingleJustConfig. It then lets autobind connect that view model to the
 * binding along with the position and the optional action handler.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchPersonSuggestionViewBinding

class SearchPersonSuggestionsAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Person>() {

    override fun bind(
        view: ViewDataBinding,
        item: Person,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Each bind builds and starts its own view model, so a recycled row never keeps the
        // previous person's model.
        val vm: SingleAsyncUpdatableBindingVM<Person> = CellSearchPersonSuggestionVM().apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellHomeSearchPersonSuggestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

}
