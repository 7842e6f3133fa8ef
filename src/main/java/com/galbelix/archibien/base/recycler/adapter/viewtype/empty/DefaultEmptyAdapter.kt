/*
 * Renders a TwoLinesErrorModel item as an empty-state row. createView inflates the shared
 * ViewErrorCommonBinding layout, and bind attaches it to a new DefaultEmptyVM started with the
 * item.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.empty.viewmodel.DefaultEmptyVM
import com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorModel
import com.galbelix.archibien.databinding.ViewErrorCommonBinding

class DefaultEmptyAdapter(private var actionHandler: ActionHandler? = null) :
        RecyclerAdapterDelegate<TwoLinesErrorModel>() {

    override fun bind(view: ViewDataBinding, item: TwoLinesErrorModel, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A fresh view model is made on every bind, so no state carries over when a recycled view
        // shows another item.
        val vm = DefaultEmptyVM()
        vm.start(SingleJustConfig(item))
        // The optional actionHandler is passed unchanged to autobind, with the position.
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding = ViewErrorCommonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
    )
}
