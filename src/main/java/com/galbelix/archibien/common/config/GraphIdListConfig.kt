/*
 * Holds a list of graph ids as a StartConfig, and is open for subclassing.
 */
package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig

open class GraphIdListConfig(val graphIdList: List<String>) : StartConfig
