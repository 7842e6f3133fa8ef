package com.galbelix.archibien.app.myallocine.myseries.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

/**
 * In MyGalbelix, series progression item, with rating always shown
 */

class MACMySeriesProgressionVM(
    /* whether the item is selectable*/
    isSelectable: Boolean = false,
    /*this is used to drive the ui if the item is selectable*/
    isSelected: Boolean = false,
    userId: String? = null
) : SimpleProductionPrologueVM(
        isSelectable,
        isSelected,
        userId
) {

    /**
     * Forces the rating to show, whatever the delegate's default visibility would be.
     */
    override fun getRatingVisibility(): StarRatingVMDelegate.Visibility = StarRatingVMDelegate.Visibility.FORCE_SHOW

    /**
     * The click action needs the series itself, so data must hold a MutableLiveData of Series
     * here.
     */
    override fun updateCellClickAction() = ClickSerie(data as MutableLiveData<Series>)
}
