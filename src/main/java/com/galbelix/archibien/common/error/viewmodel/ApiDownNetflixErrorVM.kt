/*
 * Builds the API-down error screen state once, at construction, from the Netflix config's
 * apiDownError section, and starts the shared Netflix error view model with it.
 */
package com.galbelix.archibien.common.error.viewmodel

import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.error.model.ApiDownNetflixErrorModel
import com.galbelix.archibien.old.data.DataManager

class ApiDownNetflixErrorVM:NetflixErrorVM() {
    init {
        // Any missing link in this safe-call chain leaves every model field null.
        val data = DataManager.getNetflixConfig()?.config?.apiDownError

        start(SingleJustConfig(ApiDownNetflixErrorModel(
                habillageImageUrl = data?.image,
                habillageTextBold = data?.title,
                habillageTextLight = data?.subtitle,
                habillageEntityName = data?.entityName)))
    }
}
