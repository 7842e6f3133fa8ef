/*
 * Binds RecyclerView cells through data binding: subclasses name a layout for each view type and
 * supply a BaseObservable view model for each item, which is handed to the BindingViewHolder on
 * bind. Cell views are inflated as bindings, and the holder factory gets each view's binding back
 * from DataBindingUtil, falling back to a plain-view holder. Error and empty view types are
 * inflated here from getErrorLayoutId and getEmptyLayoutId rather than by the parent adapter. The
 * error view only receives a view model when a subclass overrides getErrorViewModel.
 */
package com.galbelix.androidapp.mvvm.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galbelix.androidapp.R
import com.galbelix.androidapp.utils.FragmentUtil
import com.gardenor.core.recycler.adapters.EasyDefaultAdapter
import com.gardenor.core.recycler.interfaces.EasyDatasource

abstract class EasyBindingRecyclerAdapter<T>(context: Context, datasource: EasyDatasource)
    : EasyDefaultAdapter<T, BindingViewHolder>(context, datasource) {

    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): ViewDataBinding {
        return FragmentUtil.inflate(parent, layoutId)
    }
    override fun onCreateCellView(parent: ViewGroup, viewType: Int): View {
        // Only the root view is returned; its binding stays attached to it and is looked up again
        // in the cellView holder factory below.
        return inflate(parent, getCellLayoutId(viewType)).root
    }
    /**
     * The layout id used to display the item of the given type
     * @param type the view type of the cell
     */
    @LayoutRes
    abstract fun getCellLayoutId(type: Int) : Int

    abstract fun getViewModel(holder: BindingViewHolder, item: T, viewType: Int): BaseObservable

    override fun onBindData(holder: BindingViewHolder, item: T, viewType: Int, index: Int) {
        holder.setViewModel(getViewModel(holder, item, viewType))
    }

    open fun getErrorViewModel(holder : BindingViewHolder) : BaseObservable? {
        return null
    }

    override fun onBindErrorView(holder: BindingViewHolder) {
        // With the default null view model, the error holder is left unbound.
        getErrorViewModel(holder)?.let { holder.setViewModel(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            R.id.easy_error_view_type -> {
                BindingViewHolder(inflate(parent, getErrorLayoutId()))
            }
            R.id.easy_empty_view_type -> {
                BindingViewHolder(inflate(parent, getEmptyLayoutId()))
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onCreateViewHolder(cellView: View, parent: ViewGroup, viewType: Int): BindingViewHolder {
        // DataBindingUtil.getBinding returns null for a view that was not inflated through data
        // binding, so such views still get a holder.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(cellView)
        return if (binding == null) BindingViewHolder(cellView) else BindingViewHolder(binding)
    }

    /**
     * @return the error layout id used, defaults to 0
     */
    @LayoutRes
    override fun getErrorLayoutId() : Int {
        return 0
    }
}
