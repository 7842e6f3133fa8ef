/*
 * Base recycler delegate for recommendation cards. It inflates the shared card layout, sets each
 * card root to the stored screen height with a bottom margin, then wraps the item in a fresh view
 * model from getVM() and autobinds it. Subclasses pick which items they take and which view model
 * drives the card.
 */
package com.galbelix.archibien.app.svodrecomresults.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomBaseConfig
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSvodRecomCardConnectionBinding

abstract class SvodRecomCardBaseAdapter(
    private var actionHandler: ActionHandler? = null,
    private var screenWidth: Int,
    private var screenHeight: Int
) :
    RecyclerAdapterDelegate<SvodRecomBaseConfig>() {

    public fun updateConfig(width: Int) {
        this.screenWidth = width
    }

    override fun bind(
        view: ViewDataBinding,
        item: SvodRecomBaseConfig,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Height and margin are changed in place, and the params are then assigned back so the
        // view picks up the new values. The margin is set only when the parent supplies
        // MarginLayoutParams.
        view.root.layoutParams.apply {
            height = screenHeight
            (this as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = view.root.context.getDpFromFloat(30f)
            }
        }.also { view.root.layoutParams = it }

        // A new view model is made on every bind, so a recycled view never keeps the previous
        // item's model.
        val vm: SingleAsyncUpdatableBindingVM<SvodRecomBaseConfig> = getVM()
        // The view model is started with the item before autobind attaches it to the binding.
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    /**
     * All subclasses share this layout. It is inflated with attachToRoot false so that the
     * recycler adds it to the parent.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellSvodRecomCardConnectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    abstract fun getVM(): SingleAsyncUpdatableBindingVM<SvodRecomBaseConfig>

}
