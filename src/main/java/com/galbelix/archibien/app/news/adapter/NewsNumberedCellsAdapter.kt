/*
 * Renders each TextChildren entry of a numbered news list as its own cell: createView inflates the
 * numbered-list cell layout, and bind builds a NewsNumberedListVM from the item, starts it, and
 * passes it with the position and optional action handler to autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextChildren
import com.galbelix.archibien.databinding.CellNewsNumberedListBinding

class NewsNumberedCellsAdapter(val actionHandler: ActionHandler? = null)
    : RecyclerAdapterDelegate<TextChildren>() {

    override fun bind(view: ViewDataBinding,
                      item: TextChildren,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        // A new view model is made on every bind, so nothing from an earlier item carries over
        // when a recycled cell shows another one.
        val vm = NewsNumberedListVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding
            = CellNewsNumberedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
