/*
 * Abstract view model for one profile statistic of a User: subclasses supply the count, its
 * formatted text and its label, and the three LiveData fields re-derive them whenever the
 * inherited data source emits a new User. It also maps profile click actions to lambdas that open
 * the seen-movies tab, the seen-series tab, the opinions screen or the personal collections for
 * the action's user, and hands any other action to the parent handler.
 */
package com.galbelix.archibien.app.myallocine.common.stats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserCollections
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserMovies
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserOpinions
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserSeries
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionActivity
import com.galbelix.archibien.app.myallocine.mycollections.personal.MACTempPersonalCollectionsActivity
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMyMoviesActivity
import com.galbelix.archibien.app.myallocine.myseries.activity.MACMySeriesActivity
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class MACProfileStatVM : SingleAsyncUpdatableBindingVM<User>() {
    /**
     * Each mapped LiveData recomputes only while it has an active observer and the source emits,
     * so the abstract hooks run once per new User and not at construction.
     */
    val count: LiveData<Int> = Transformations.map(data) { count(it) }
    val formatedCount: LiveData<String?> = Transformations.map(data) { item -> formatedCount(item) }
    val name: LiveData<String?> = Transformations.map(data) { item -> name(item) }

    abstract fun count(data: User): Int

    abstract fun formatedCount(data: User): String?

    abstract fun name(data: User): String?

    open fun clickProfileStat(): ClickProfileStat = ClickProfileStat()

    /**
     * Returns a lambda to run later instead of acting at once; the user id is read only when that
     * lambda runs, and it is null if the action's user LiveData holds no value yet.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickProfileUserMovies -> { { MACMyMoviesActivity.startActivity(action.context, action.user.value?.id, MACMyOeuvresTab.SEEN) } }
        is ClickProfileUserSeries -> { { MACMySeriesActivity.startActivity(action.context, action.user.value?.id, MACMyOeuvresTab.SEEN) } }
        is ClickProfileUserOpinions -> { { MACOpinionActivity.startActivity(action.context, action.user.value?.id) } }
        is ClickProfileUserCollections -> { {
            MACTempPersonalCollectionsActivity.startActivity(
                context = action.context,
                userId = action.user.value?.id)
        } }
        else -> super.getHandler(action)
    }
}
