/*
 * Binds each SvodProvider row of a recycler list to a freshly created cell view model, and
 * forwards that row's button clicks to the optional listener along with the row's provider.
 * createView inflates the row. bind records the binding-to-VM pair, drops the replaced VM's
 * observers, observes the new VM, starts it and autobinds it.
 */
package com.galbelix.archibien.app.svod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import java.util.WeakHashMap

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSvodRecomProviderBtnBinding

class SvodProviderRedirectAdapter(
    private val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val onActionBtnClickListener: OnActionBtnClickListener? = null,
    ) : RecyclerAdapterDelegate<SvodProvider>(){

    interface OnActionBtnClickListener {
        fun onActionBtnClickListener(provider: SvodProvider)
    }

    /**
     * Weak keys let an entry go once its binding is no longer strongly reachable. While an entry
     * exists, a rebind can find the earlier VM and detach its observers.
     */
    private val boundVMs = WeakHashMap<ViewDataBinding, SvodProviderRedirectCellVM>()

    override fun bind(view: ViewDataBinding, item: SvodProvider, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        super.bind(view, item, position, isSelectable, isSelected)
        val vm = SvodProviderRedirectCellVM()
        // put returns the VM the binding held before, or null on its first bind. Observers are
        // therefore removed only from a VM that is being replaced.
        boundVMs.put(view, vm)?.let { old -> old.providerBtnClickEvent.removeObservers(lifecycleOwner) }
        // This observer stays attached until the row is bound again or lifecycleOwner is
        // destroyed.
        vm.providerBtnClickEvent.observe(lifecycleOwner) {
            onActionBtnClickListener?.onActionBtnClickListener(item)
        }
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellSvodRecomProviderBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
