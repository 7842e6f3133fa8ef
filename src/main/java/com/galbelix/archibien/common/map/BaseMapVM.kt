/*
 * Abstract map view model that adds LiveData for showing the direction buttons and for the POI
 * list, plus factories that return a new ClickCar or ClickWalk action on each call.
 */
package com.galbelix.archibien.common.map

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class BaseMapVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val showDirectionButtons = MutableLiveData<Boolean>()
    val poiList = MutableLiveData<List<POI>>()

    fun clickCar() = ClickCar()
    fun clickWalk() = ClickWalk()

}
