/*
 * Base view model for a search bar. Each data bind refreshes the hint and visibility from the
 * subclass's no-argument methods and does not read the bound data itself.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
abstract class SearchBarVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    abstract fun hintLabel(): String?
    open fun searchBarAction(): Action? = null
    open fun checkVisible(): Boolean = true

    val hintLabel = MutableLiveData<String?>()
    val isVisible = MutableLiveData<Boolean>()
    /**
     * Read once at construction, so a later premium change is not reflected here.
     */
    val showSpace = PremiumManager.isPremium()

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        hintLabel.value = hintLabel()
        isVisible.value = checkVisible()
    }

}
