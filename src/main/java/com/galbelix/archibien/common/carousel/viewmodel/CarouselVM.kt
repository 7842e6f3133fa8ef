/*
 * Abstract carousel view model whose indicator text and placeholder URL follow data through
 * overridable hooks that return null by default, while the arrow, preroll and placeholder flags
 * are set from outside.
 */
package com.galbelix.archibien.common.carousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class CarouselVM<D : Any> : SingleAsyncUpdatableBindingVM<D>() {
    var indicator: LiveData<String?> = data.map { indicatorValue(it) }

    var leftArrow: MutableLiveData<Boolean> = MutableLiveData()
    var rightArrow: MutableLiveData<Boolean> = MutableLiveData()

    var prerollIsPlaying: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Ignores the new value and asks for index 0 on each change.
     */
    var placeholderUrl: MutableLiveData<String?> = data.map { getPlaceholderUrl(0) } as MutableLiveData<String?>
    var showPlaceholder: MutableLiveData<Boolean> = MutableLiveData()

    open fun getPlaceholderUrl(index: Int):String? = null


    open fun indicatorValue(data: D): String? = null
}
