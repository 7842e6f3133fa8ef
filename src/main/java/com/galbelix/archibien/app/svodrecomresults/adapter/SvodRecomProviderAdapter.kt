/*
 * Binds SvodProvider items to provider-button cells. Each bind creates a
 * SvodProviderRedirectCellVM and observes its click event on lifecycleOwner, which forwards the
 * bound provider to the optional listener. A weak map from binding to its current view model lets
 * a rebind detach the old observer first.
 */
package com.galbelix.archibien.app.svodrecomresults.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSvodRecomProviderBtnBinding
import java.util.WeakHashMap

/**
 * case : SVOD recommendation
 */
class SvodRecomProviderAdapter(
    private val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val onActionBtnClickListener: OnActionBtnClickListener? = null
) : RecyclerAdapterDelegate<SvodProvider>() {

    /**
     * Keys are held weakly, so an entry can go once its binding is no longer referenced elsewhere.
     */
    private val boundVms = WeakHashMap<ViewDataBinding, SvodProviderRedirectCellVM>()

    override fun bind(
        view: ViewDataBinding,
        item: SvodProvider,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        super.bind(view, item, position, isSelectable, isSelected)
        // On the first bind of a view nothing is stored, remove returns null and the safe call
        // skips the cleanup.
        boundVms.remove(view)?.providerBtnClickEvent?.removeObservers(lifecycleOwner)
        val vm = SvodProviderRedirectCellVM()
        boundVms[view] = vm
        // Each bind adds an observer on a new view model; the previous one for this view is
        // removed first.
        vm.providerBtnClickEvent.observe(lifecycleOwner) {
            // The item captured is the one from this bind. With no listener set, the click is
            // ignored.
            onActionBtnClickListener?.onActionBtnClickListener(item)
        }
        // Started after the observer is registered.
        vm.start(SingleJustConfig((item)))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellSvodRecomProviderBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * Receives the provider whose button cell raised the click event.
     */
    interface OnActionBtnClickListener {
        fun onActionBtnClickListener(provider: SvodProvider)
    }
}
