/*
 * Holds a search query and a nullable type, both reassignable, as a StartConfig.
 */
package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig

class SearchAutocompleteConfig(var type: String?, var query: String) : StartConfig
