/*
 * Turns a native ad response into LiveData fields for a bound layout, each mapped from data, so
 * they all update together. The block is visible only when the response holds a native ad, and a
 * cell click becomes an action built from the same data.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.movie.actions.ClickMovieMacdoButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class McDoSmartBlockVM : SingleAsyncUpdatableBindingVM<NativeAdSmartResponse>() {
    val isVisible: LiveData<Boolean> = data.map { it.native != null }
    /**
     * Each field is null when there is no native ad.
     */
    val title: LiveData<String?> = data.map { it.native?.title }
    val textIcon: LiveData<String?> = data.map { it.native?.image?.url }
    val buttonIcon: LiveData<String?> = data.map { it.native?.icon?.url }
    val cta: LiveData<String?> = data.map { it.native?.callToAction }

    override fun updateCellClickAction(): Action? = ClickMovieMacdoButton(data)
}
