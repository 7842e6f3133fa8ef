/*
 * Recycler adapter delegate for ProductOffer cells. createView inflates the offer-details cell.
 * bind builds a new view model for each item, gives it the adapter's production id and binds it
 * with the position and the optional action handler.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.product.viewmodel.OfferDVDCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellDetailsOfferBinding

class ProductDVDAdapter(private val productionID: String? = null, private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<ProductOffer>() {

    /**
     * Starts an [OfferDVDCellVM] with [item] and [productionID] and binds it to [view].
     */
    override fun bind(view: ViewDataBinding, item: ProductOffer, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = OfferDVDCellVM()
        // The production id is set before start, so it is already in place when the view model
        // starts with the offer. Every cell this adapter binds gets the same id, which may be
        // null.
        vm.productionID = productionID
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    /**
     * Inflates the cell binding for the given container [parent].
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellDetailsOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
