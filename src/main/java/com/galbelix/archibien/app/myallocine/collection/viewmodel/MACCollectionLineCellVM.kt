/*
 * Backs a selectable collection row. The title, a count line and the first entity's poster are
 * mapped from data, while isSelected is a separate LiveData that start seeds and click handling
 * flips. A cell click emits ClickSelectCollection, which getHandler routes to the toggle, so start
 * runs before the first click.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.action.ClickSelectCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleConfig

class MACCollectionLineCellVM : SingleAsyncUpdatableBindingVM<Collection>() {
    /**
     * Not derived from data, so it keeps its value across data updates until start or a click
     * changes it.
     */
    var isSelected = MutableLiveData<Boolean>()
    var title = data.map { it.name }
    var firstLine = data.map {
        val moviesCount = it.moviesCount?: 0
        val seriesCount = it.seriesCount?: 0
        // Unlike the infos cell, a collection with no movies and no series gets null here rather
        // than two zero phrases.
        if (moviesCount > 0 && seriesCount > 0) {
            // Mix both: movies and series in one line
            context.getString(R.string.X__Y,
                    context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount),
                    context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount))
        } else if (moviesCount > 0) {
            context.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount)
        } else if (seriesCount > 0) {
            context.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount)
        } else {
            null
        }
    }
    var image = data.map {
        // Null when any link in the chain is null or the entity list is empty.
        it.entities?.typedList?.dataList?.firstOrNull()?.poster?.url
    }

    override fun start(params: SingleConfig<out Collection>) {
        super.start(params)
        isSelected.value = dataValue?.hasEntity?.hasEntity()
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickSelectCollection -> {
                {
                    isSelected.value = !isSelected.value!!
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun updateCellClickAction(): Action? {
        return ClickSelectCollection(data)
    }
}
