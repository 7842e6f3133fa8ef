/*
 * Recycler delegate for News search suggestions. createView inflates the news suggestion cell
 * detached from its parent. bind starts a new CellSearchNewsSuggestionVM with the item wrapped in
 * a SingleJustConfig, then hands it to autobind together with the position and an action handler
 * that may be null.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.search.viewmodel.CellSearchNewsSuggestionVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchNewsSuggestionViewBinding

class SearchNewsSuggestionsAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<News>() {

    override fun bind(
        view: ViewDataBinding,
        item: News,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A fresh view model is made on every bind, so none is shared between rows or binds.
        val vm: SingleAsyncUpdatableBindingVM<News> = CellSearchNewsSuggestionVM().apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellHomeSearchNewsSuggestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

}
