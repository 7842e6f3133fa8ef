/*
 * Counter view model that shows the total count of an entity-actions list, with a label chosen
 * from the simple class name of the current tab's page compositor.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewcompositor.MACSeenMoviesPageCompositor
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewcompositor.MACWantToSeeMoviesPageCompositor
import com.galbelix.archibien.app.myallocine.myseries.seen.compositor.MACSeenSeriesPageCompositor
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.compositor.MACWantToSeeSeriesPageCompositor
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACOeuvresCounterVM : SingleAsyncUpdatableBindingVM<EntityActionsList<*>>() {
    /**
     * Converts the list's totalCount to text each time the inherited data source emits a new list.
     */
    val count: LiveData<String?> = Transformations.map(data) { it.totalCount.toString() }
    val label = MutableLiveData<String?>()

    fun updateLabel(tabClass: String?) {
        // Matches by simple class name, so null or any other class name sets the label to null;
        // for example, passing MACSeenSeriesPageCompositor's simple name sets the seen-series
        // string.
        label.value = when(tabClass) {
            MACSeenMoviesPageCompositor::class.simpleName         -> context.getString(R.string.mac_seen_movies)
            MACSeenSeriesPageCompositor::class.simpleName         -> context.getString(R.string.mac_seen_series)
            MACWantToSeeMoviesPageCompositor::class.simpleName    -> context.getString(R.string.mac_want_to_see_movies)
            MACWantToSeeSeriesPageCompositor::class.simpleName    -> context.getString(R.string.mac_want_to_see_series)
            else                                                  -> null
        }
    }
}
