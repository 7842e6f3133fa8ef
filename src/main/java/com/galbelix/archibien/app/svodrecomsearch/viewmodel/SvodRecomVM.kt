/*
 * Exposes the context's `isGalbelix` flag and creates the ClickSvodRecommendation action.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.galbelix.archibien.app.svodrecomsearch.action.ClickSvodRecommendation
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig

class SvodRecomVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    /**
     * Read once when the view model is constructed.
     */
    var isGalbelix: Boolean = context.isGalbelix

    fun clickSvodRecommendation() = ClickSvodRecommendation()
}
