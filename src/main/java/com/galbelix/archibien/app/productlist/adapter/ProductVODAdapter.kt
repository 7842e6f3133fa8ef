/*
 * Recycler delegate for ProductByCompany rows. Each row uses a CellTitleImageSublinesBinding, and
 * each bind creates its own ProductVODCellVM. That model is started with the item and then
 * autobound to the row together with the optional actionHandler.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.product.viewmodel.ProductVODCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellTitleImageSublinesBinding

/**
 * Adapter displaying list of [ProductByCompany]
 */
class ProductVODAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<ProductByCompany>() {
    override fun bind(view: ViewDataBinding,
                      item: ProductByCompany,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        // A fresh view model per bind keeps recycled rows from sharing state. Starting it first
        // hands it the item before autobind connects it to the view.
        ProductVODCellVM().run {
            start(SingleJustConfig(item))
            autobind(view, this, position, actionHandler)
        }
    }

    /**
     * The inflated row is not attached to parent here, because the RecyclerView attaches it
     * itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding =
            CellTitleImageSublinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
