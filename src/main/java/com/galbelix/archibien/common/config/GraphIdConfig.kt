/*
 * Holds one graph id as a StartConfig, and is open so other configs can extend it.
 */
package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig

open class GraphIdConfig(val graphId: String) : StartConfig
