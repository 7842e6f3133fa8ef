/*
 * Recycler delegate that renders each News item into an inflated card binding. On every bind it
 * creates a fresh view model, from the optional factory or else a default card view model, starts
 * it with the item, then binds it to the view with the position and the optional action handler.
 */
package com.galbelix.archibien.app.newslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsCellCardVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCardBinding

class NewsAdapter(
    private var actionHandler: ActionHandler? = null,
    private var vmCreator: (() -> SingleAsyncUpdatableBindingVM<News>)? = null
) : RecyclerAdapterDelegate<News>() {

    override fun bind(
        view: ViewDataBinding,
        item: News,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) = (vmCreator?.invoke() ?: NewsCellCardVM()).run {
        start(SingleJustConfig(item))
        autobind(view, this, position, actionHandler)
    }


    /**
     * Inflated with attachToParent false, since the recycler attaches the view itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding = CellCardBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
}
