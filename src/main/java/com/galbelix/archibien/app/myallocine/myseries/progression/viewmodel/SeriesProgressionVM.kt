/*
 * Exposes whether the loaded series list carries season progression, derived from the view model's
 * data.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SeriesProgressionVM : SingleAsyncUpdatableBindingVM<SerieAndActionsList>() {

    /**
     * True only when the first entry has a non-null seasonProgression; an empty list or missing
     * progression yields false.
     */
    val hasProgression : LiveData<Boolean> = data.map {
        return@map it.dataList.firstOrNull()?.progression?.seasonProgression != null
    }

}
