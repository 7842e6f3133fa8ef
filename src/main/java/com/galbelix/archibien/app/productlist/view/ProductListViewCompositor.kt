/*
 * Open base for product list recycler screens. Its composeRecycler is empty but marked @CallSuper,
 * so every override must still call it.
 */
package com.galbelix.archibien.app.productlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class ProductListViewCompositor(
    binding: ViewRecyclerCommonBinding
) : Herve<GraphIdConfig>(binding) {
    @CallSuper
    override fun composeRecycler(params: GraphIdConfig) {
    }
}
