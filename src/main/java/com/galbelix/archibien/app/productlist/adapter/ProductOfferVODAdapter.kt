package com.galbelix.archibien.app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.composable.VODProductOffer
import com.galbelix.archibien.app.productlist.state.ProductOfferVODState
import com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellProductOfferBinding

class ProductOfferVODAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<ProductOffer>() {

    /**
     * Overwritten on every bind, so it holds the state of the most recently bound offer, not one
     * per cell.
     */
    var productOfferState: ProductOfferVODState? = null
    /**
     * Starts a [CellProductVODOfferVM] with [item], keeps a [ProductOfferVODState] for it and binds the view model to [view].
     */
    override fun bind(view: ViewDataBinding, item: ProductOffer, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = CellProductVODOfferVM()
        vm.start(SingleJustConfig(item))
        // The compose content below reads this cell's own state, not the view model started above.
        val state = ProductOfferVODState(item)
        productOfferState = state
        (view as? CellProductOfferBinding)?.composeView?.setContent {
            DSTheme {
                VODProductOffer(state = state)
            }
        }
        autobind(view, vm, position, actionHandler)
    }

    /**
     * Inflates the cell binding for [parent] and sets its compose content to the current offer state, if any.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        val viewBinding = CellProductOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The content reads productOfferState when it composes. While it is null, only the theme
        // is emitted and the cell shows no offer.
        viewBinding.composeView.setContent {
            DSTheme {
                productOfferState?.let {
                    VODProductOffer(state = it)
                }
            }
        }
        return viewBinding
    }
}
