/*
 * Builds the no-network error screen state once, at construction, from the Netflix config's
 * networkError section, and starts the shared Netflix error view model with it.
 */
package com.galbelix.archibien.common.error.viewmodel

import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.error.model.NoNetworkErrorModel
import com.galbelix.archibien.old.data.DataManager

class NoNetworkNetflixErrorVM:NetflixErrorVM() {

    init {
        // If the config or its section is missing, all four model fields become null.
        val data = DataManager.getNetflixConfig()?.config?.networkError

        start(SingleJustConfig(NoNetworkErrorModel(
                habillageImageUrl = data?.image,
                habillageTextBold = data?.title,
                habillageTextLight = data?.subtitle,
                habillageEntityName = data?.entityName)))

    }
}
