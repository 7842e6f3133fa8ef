/*
 * Exposes the drawable resource id held in the inherited data as LiveData that the cell layout can
 * observe.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.DrawableResWrapper

class MACOnBoardingPosterVM : SingleAsyncUpdatableBindingVM<DrawableResWrapper>() {
    val image: LiveData<Int> = data.map { it.value }
}
