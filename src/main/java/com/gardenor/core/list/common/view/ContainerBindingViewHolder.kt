package com.gardenor.core.list.common.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.BindingViewHolder

/**
 * Container view model have their own life-cycle and because they will be destroyed when recycled we tie the
 * destruction to the viewHolder recycle.
 */
class ContainerBindingViewHolder : BindingViewHolder {

    private var viewModel: Any? = null

    constructor(lifecycleOwner: LifecycleOwner, dataBinding: ViewDataBinding) : super(lifecycleOwner, dataBinding)

    constructor(lifecycleOwner: LifecycleOwner, itemView: View) : super(lifecycleOwner, itemView)

    override fun onBind(viewModel: Any?) {
        super.onBind(viewModel)
        this.viewModel = viewModel
    }

    /**
     * Only AbstractListViewModel instances get onCleared, since their lifetime ends when this
     * holder is recycled. Other bound values are just released.
     */
    override fun onRecycled() {
        super.onRecycled()
        ((viewModel as? AbstractListViewModel<*>))?.onCleared()
        // Dropping the reference keeps a later recycle without a new bind from clearing the same
        // view model twice.
        viewModel = null
    }
}
