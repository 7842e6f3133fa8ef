/*
 * Pairs a graph id with the MoreInfoTab to show, as a StartConfig.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.movie.model.MoreInfoTab
import com.galbelix.data.common.config.StartConfig

class MoreInfoTabConfig(val graphId: String, val moreInfoTab: MoreInfoTab) : StartConfig
