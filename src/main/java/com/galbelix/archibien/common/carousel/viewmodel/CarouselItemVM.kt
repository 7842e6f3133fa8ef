/*
 * Turns one cell's data through mapper into a CarouselItem and exposes its title and video URL as
 * LiveData that follow data.
 */
package com.galbelix.archibien.common.carousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.carousel.model.CarouselItem

/**
 * The optional cellClickActionProvider builds the action returned when a cell is clicked.
 */
class CarouselItemVM<I : Any>(
    val mapper: (I) -> CarouselItem,
    val cellClickActionProvider: ((MutableLiveData<I>) -> Action)? = null
) : SingleAsyncUpdatableBindingVM<I>() {
    /**
     * Each map calls mapper on its own, so one change of data runs mapper twice.
     */
    val title: LiveData<String?> = data.map { title(it) }
    val videoUrl: LiveData<String?> = data.map { videoUrl(it) }

    fun title(data: I) = mapper(data).title
    fun videoUrl(data: I) = mapper(data).videoUrl

    /**
     * The provider gets the live data holder rather than its current value, and with no provider
     * the cell has no click action.
     */
    override fun updateCellClickAction(): Action? = cellClickActionProvider?.invoke(data)
}
