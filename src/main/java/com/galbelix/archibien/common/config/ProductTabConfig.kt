/*
 * Pairs a graph id with the ProductTab to select, as a StartConfig.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.data.common.config.StartConfig

class ProductTabConfig(val graphId: String, val productTab: ProductTab) : StartConfig
