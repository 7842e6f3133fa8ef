/*
 * Base for card view models that turn one loaded value into the fields a bound layout reads.
 * Subclasses supply per-field functions; each public LiveData is a Transformations.map over the
 * inherited data, so every field is recomputed from the same value whenever data emits, and only
 * while that LiveData is observed.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.myallocine.common.actions.MACProductionCardClick
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.empty.actions.MACEmptyAction

/**
* [MACEntityCardBaseVM] A [BaseAsyncUpdatableVM] to load data from MAC movie list using DataBinding to the views
**/

abstract class MACEntityCardBaseVM<D> : BaseAsyncUpdatableVM<D>() {


    /**
     * Invoked from the mapped LiveData below when data emits, not when those properties are
     * declared.
     */
    abstract fun posters(data: D): List<String>?
    abstract fun totalCount(data: D): Int?
    abstract fun emptyViewTitle(data: D): Int
    abstract fun emptyViewSubtitle(data: D): Int
    abstract fun emptyViewButtonTitle(data: D): Int
    abstract fun captionTitle(data: D): Int
    abstract fun captionTitleStr(data: D): String?
    abstract fun captionSubtitle(data: D): String?
    abstract fun onEmptyAction(context: Context)

    open fun clickEmptyAction() = MACEmptyAction()
    open fun productionClickAction() = MACProductionCardClick("")

    /**
     * Each mapping runs on the main thread for every new data value; a null result passes through
     * as null.
     */
    val posters: LiveData<List<String>?> = Transformations.map(data) { posters(it) }
    val totalCount: LiveData<Int?> = Transformations.map(data) { totalCount(it) }
    val emptyViewTitle: LiveData<Int> = Transformations.map(data) { emptyViewTitle(it) }
    val emptyViewSubtitle: LiveData<Int> = Transformations.map(data) { emptyViewSubtitle(it) }
    val emptyViewButtonTitle = Transformations.map(data) { emptyViewButtonTitle(it) }
    val captionTitle: LiveData<Int> = Transformations.map(data) { captionTitle(it) }
    val captionTitleStr: LiveData<String?> = Transformations.map(data) { captionTitleStr(it) }
    val captionSubtitle: LiveData<String?> = Transformations.map(data) { captionSubtitle(it) }

}
