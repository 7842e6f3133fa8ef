package com.galbelix.archibien.common.config

import com.galbelix.archibien.base.model.Production
import com.galbelix.data.common.config.StartConfig

/**
 * Config for a production screen containing its model
 * @param production  model of the production
 */
open class ProductionConfig(val production: Production) : StartConfig
