/*
 * Pairs a graph id with its ProductionType as a StartConfig, with the same fields as
 * ProductSvodConfig.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.data.common.config.StartConfig

class ProductReplayConfig(val graphId: String, val type: ProductionType) : StartConfig
