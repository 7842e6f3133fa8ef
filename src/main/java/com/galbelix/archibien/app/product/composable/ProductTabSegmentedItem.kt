/*
 * Segmented item for one ProductTab, passing the ProductTab simple class name as its unique
 * selection token.
 */
package com.galbelix.archibien.app.product.composable

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class ProductTabSegmentedItem(
	tab: ProductTab,
	selectedByDefault: Boolean = false
) : UpdateConfigSegmentedItemState<ProductTab, ProductTab>(
	tab,
	selectedByDefault,
	uniqueSelectionToken = ProductTab::class.simpleName
) {

	/**
	 * DVD gets the DVD string, and every other tab value falls back to the general VOD label.
	 */
	override fun title(): String =
		if (config == ProductTab.DVD) applicationContext.getString(R.string.dvd) else applicationContext.getString(
			R.string.general_vod
		)

	/**
	 * Ignores currentConfig and always returns this item's own tab.
	 */
	override fun updateConfig(currentConfig: ProductTab): ProductTab {
		return config
	}

}
