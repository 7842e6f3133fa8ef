/*
 * Supplies a cell for one company's VOD offers of a product: the company name and poster, a
 * pluralized offer count and the cheapest offer's price.
 */
package com.galbelix.archibien.app.product.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickCompanyProductVOD
import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.TitleImageSublines

class ProductVODCellVM : TitleImageSublines<ProductByCompany>() {

    override fun updateCellClickAction(): Action? = ClickCompanyProductVOD(data)

    override fun firstSubline(data: ProductByCompany) =
        data.offers?.run {
            context.resources.getQuantityString(R.plurals.offer, size, size)
        }

    override fun image(data: ProductByCompany) = data.company?.poster?.url

    override fun secondSubline(data: ProductByCompany) = data.cheapestOffer?.displayPrice

    override fun title(data: ProductByCompany) = data.company?.name
}
