/*
 * Renders a TwoLinesErrorModel item as an error row. It uses the same layout as the empty state,
 * but binds a DefaultErrorVM and sets the row height from getRemainingRecyclerHeight.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.error

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.error.viewmodel.DefaultErrorVM
import com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorModel
import com.galbelix.archibien.databinding.ViewErrorCommonBinding

class DefaultErrorAdapterDelegate(private var actionHandler: ActionHandler? = null) :
        RecyclerAdapterDelegate<TwoLinesErrorModel>() {

    override fun bind(
            view: ViewDataBinding,
            item: TwoLinesErrorModel,
            position: Int,
            isSelectable: Boolean,
            isSelected: Boolean
    ) {
        // A new view model is made on each bind and started with the item wrapped in
        // SingleJustConfig, so a recycled row keeps no earlier error.
        val vm = DefaultErrorVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val view = ViewErrorCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The height is set once when the view is created, not on each bind, so it holds the value
        // returned at creation time.
        view.root.layoutParams.height = getRemainingRecyclerHeight()
        return view
    }
}
