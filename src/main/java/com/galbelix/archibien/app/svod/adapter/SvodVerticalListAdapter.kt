/*
 * Binds each Production row of a vertical list to one of four cell view models, chosen from the
 * constructor flags. Every bind builds a new VM, records it against its binding, starts it with
 * the item and autobinds it. Provider-button clicks from the trend and multi-provider VMs reach
 * the optional listener together with the row's item. When isTrendReleases or isThematic is set,
 * the rows also get a tooltip.
 */
package com.galbelix.archibien.app.svod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svod.cell.SvodVerticalListMultiProviderVM
import com.galbelix.archibien.app.svod.cell.SvodVerticalListTrendVM
import com.galbelix.archibien.app.svod.cell.SvodVerticalListUpcomingVM
import com.galbelix.archibien.app.svod.cell.SvodVerticalThematicCellVM
import com.galbelix.archibien.app.useraffinity.view.ProductionAdapterWithTooltip
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellLeftPosterRightLinesSvodBinding

class SvodVerticalListAdapter(
    private var actionHandler: ActionHandler? = null,
    private val companyLimitationId: Int,
    private var isOneProvider: Boolean,
    private var isTrendReleases: Boolean,
    private var isThematic: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val onActionBtnClickListener: OnProviderBtnClickListener? = null
) : ProductionAdapterWithTooltip<Production>() {

    /**
     * getVM reads this on every bind, so a change affects only rows bound afterwards.
     */
    var tabConfigStr: String = ""

    /**
     * This is a strong map: an entry stays until its binding is bound again.
     */
    private val boundVMs = HashMap<ViewDataBinding, SingleAsyncUpdatableBindingVM<Production>>()

    private fun removeProviderObservers(vm: SingleAsyncUpdatableBindingVM<Production>?) {
        // Only the trend and multi-provider VMs get a click observer in bind, so only they are
        // cleaned up here. Any other VM, or null, matches no branch.
        when (vm) {
            is SvodVerticalListTrendVM -> vm.providerBtnClickEvent.removeObservers(lifecycleOwner)
            is SvodVerticalListMultiProviderVM -> vm.providerBtnClickEvent.removeObservers(lifecycleOwner)
        }
    }

    interface OnProviderBtnClickListener {
        fun onActionBtnClickListener(productOfferList: List<ProductOffer>, prod: Production)
    }

    fun getVM(): SingleAsyncUpdatableBindingVM<Production> {
        // Example: isOneProvider=true with isTrendReleases=false gives SvodVerticalListUpcomingVM
        // whatever isThematic is. isOneProvider=false with isThematic=false gives
        // SvodVerticalListMultiProviderVM.
        return if (isOneProvider) {
            if (isTrendReleases) {
                SvodVerticalListTrendVM(tabConfigStr,companyLimitationId)
            } else {
                SvodVerticalListUpcomingVM(companyLimitationId)
            }
        }else {
            if (isThematic) {
                SvodVerticalThematicCellVM(tabConfigStr)
            } else {
                SvodVerticalListMultiProviderVM(tabConfigStr)
            }
        }
    }

    override fun bind(
        view: ViewDataBinding,
        item: Production,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm = getVM()
        // put returns the binding's previous VM, or null on first bind, so its observer is dropped
        // before the new one is attached.
        removeProviderObservers(boundVMs.put(view, vm))
        if (vm is SvodVerticalListTrendVM) {
            vm.providerBtnClickEvent.observe(lifecycleOwner) {
                onActionBtnClickListener?.onActionBtnClickListener(it, item)
            }
        }else if (vm is SvodVerticalListMultiProviderVM) {
            vm.providerBtnClickEvent.observe(lifecycleOwner) {
                onActionBtnClickListener?.onActionBtnClickListener(it, item)
            }
        }
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
        // The cast holds because createView always inflates CellLeftPosterRightLinesSvodBinding.
        // This condition matches the one in createView.
        if(isTrendReleases || isThematic) {
            (view as CellLeftPosterRightLinesSvodBinding).viewAffinity
                .let {
                    super.bindTooltip(item, it, actionHandler)
                }
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        if(isTrendReleases || isThematic) {
            super.createTooltipBinding(parent.context)
        }
        return CellLeftPosterRightLinesSvodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
