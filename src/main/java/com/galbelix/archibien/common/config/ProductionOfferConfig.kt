/*
 * Bundles a production with its list of product offers as an open StartConfig.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.model.Production
import com.galbelix.data.common.config.StartConfig

/**
 * bestPackProvidersOnly defaults to false, so callers that pass only the offers and the production
 * get false.
 */
open class ProductionOfferConfig(val productOfferList: List<ProductOffer>,
                                 val prod: Production,
                                 val bestPackProvidersOnly: Boolean = false) : StartConfig
