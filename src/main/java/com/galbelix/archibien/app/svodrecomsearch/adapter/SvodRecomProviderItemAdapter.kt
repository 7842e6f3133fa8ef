/*
 * Binds SVOD provider cells in a recycler list and keeps a multi-selection in providerList. Each
 * bind creates a new item view model, seeded with whether the provider is already selected. It
 * replaces any model held for the same binding and drops that model's click observers. It then
 * observes clicks to toggle the provider's membership and reports the whole list to the listener.
 */
package com.galbelix.archibien.app.svodrecomsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSvodRecommendationProviderBinding
import java.util.WeakHashMap

class SvodRecomProviderItemAdapter(
    private val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val onProviderItemClickListener: OnProviderItemClickListener? = null
) : RecyclerAdapterDelegate<SvodProvider>() {

    interface OnProviderItemClickListener {
        fun onProviderItemClick(position: Int, svodProviderList: List<SvodProvider>)
    }

    /**
     * Public and mutable, so callers can preselect providers; bind reads it to mark cells as
     * selected.
     */
    var providerList : MutableList<SvodProvider> = mutableListOf()

    /**
     * Weak keys let bindings discarded by the recycler be collected, while a rebound cell can
     * still find its previous model here.
     */
    private val boundVMs = WeakHashMap<ViewDataBinding, SvodRecomProviderItemVM>()

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellSvodRecommendationProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: SvodProvider,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        super.bind(view, item, position, isSelectable, isSelected)
        val viewDataBinding = view as CellSvodRecommendationProviderBinding
        viewDataBinding.root.isSelected = providerList.contains(item)
        val vm = SvodRecomProviderItemVM(view, viewDataBinding.root.isSelected)
        // put returns the model this recycled binding held before; removing its observers stops
        // the old handler, which captured another item and position, from also running.
        boundVMs.put(view, vm)?.providerClickEvent?.removeObservers(lifecycleOwner)
        // Toggles the provider in the selection and notifies the listener
        vm.providerClickEvent.observe(lifecycleOwner){
            if(providerList.contains(item))
                providerList.remove(item)
            else
                providerList.add(item)

            // The position is the one captured at bind time, and the listener gets the live list
            // rather than a copy.
            onProviderItemClickListener?.onProviderItemClick(position,providerList)
        }
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }
}
