/*
 * Exposes the drawable resource id of one avatar as image, and updates whenever the item in data
 * changes.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.DrawableResWrapper

class MACOnBoardingPosterVM :
    SingleAsyncUpdatableBindingVM<DrawableResWrapper>() {

    val image: LiveData<Int> = data.map { it.value }
}
