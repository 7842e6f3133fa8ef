/*
 * Adapts the shared production prologue cell for the contents of a collection. Star ratings are
 * always shown, and a cell click emits ClickSerie or ClickMovie depending on the item's type.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class MACProductionOfCollectionCellVM(isSelectable: Boolean = false, isSelected: Boolean = false, userId: String? = null)
    : SimpleProductionPrologueVM(isSelectable, isSelected, userId) {

    override fun getRatingVisibility() = StarRatingVMDelegate.Visibility.FORCE_SHOW

    override fun updateCellClickAction(): Action {
        // The same data LiveData is cast to the matching type. If isSeries() returns false, or
        // data holds null, the result is ClickMovie.
        return if (data.value?.isSeries() == true) ClickSerie(data as MutableLiveData<Series>)
        else ClickMovie(data as MutableLiveData<Movie>)
    }
}
