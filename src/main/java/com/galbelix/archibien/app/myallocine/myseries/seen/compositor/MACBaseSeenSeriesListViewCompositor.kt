/*
 * Shared base for lists of seen series, which the horizontal and vertical variants extend and
 * which differ mainly in layout. It builds a series adapter and a paging view model for the userId
 * held in params.finalQuery. It routes progression clicks to the progression screen and
 * empty-state clicks to a series search. Whether that user is the signed-in user decides the
 * empty-state text and button wording.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.myseries.action.ClickMacSeriesProgression
import com.galbelix.archibien.app.myallocine.myseries.progression.activity.MACMySeriesProgressionActivity
import com.galbelix.archibien.app.myallocine.myseries.seen.adapter.MACSeriesAdapter
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel.MACSeenSeriesPageableVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import kotlin.reflect.KClass

abstract class MACBaseSeenSeriesListViewCompositor(binding: ViewRecyclerCommonBinding)
    : MACOeuvresListVerticalViewCompositor<MACSeenSeriesListQueryWrapper, Series>(binding) {

    /**
     * Evaluated on every read against the current params, so it follows whichever userId the query
     * holds.
     */
    private val isCurrentUser get() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())

    /**
     * The getter builds a new adapter on each access, bound to the listed user's id.
     */
    override val adapter: RecyclerAdapterDelegate<Series> get() = MACSeriesAdapter(this, params.finalQuery.variables().userId())

    override fun getHandler(action: Action): (() -> Unit)? {
        super.getHandler(action)
        // Each branch returns a lambda to run later rather than acting at once; unmatched actions
        // fall back to the parent's handler.
        return when (action) {
            is ClickMacSeriesProgression -> { { MACMySeriesProgressionActivity.startActivity(action.context, action.data.value?.id, null) } }
            is MACEmptyAction            -> { { onEmptyAction() } }
            else                         -> super.getHandler(action)
        }
    }

    /**
     * Only the signed-in user's own list gets the add-series wording, matching onEmptyAction,
     * which opens a series search.
     */
    override val emptyButtonText: String get() {
        return if (isCurrentUser) ctx.getString(R.string.mac_add_series) else ""
    }

    override fun onEmptyAction() {
        MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_SERIE)
    }

    /**
     * Picks the empty-list message by ownership: one line for your own list, another when viewing
     * someone else's.
     */
    override val emptyText: String get() {
        return if(isCurrentUser) ctx.getString(R.string.mac_my_series_empty_line)
        else ctx.getString(R.string.mac_their_series_empty_line)
    }

    /**
     * Both subclasses page through the same seen-series view model class.
     */
    override val pageableVMClass: KClass<out GraphPageableVM<MACSeenSeriesListQueryWrapper, Series>>
        get() = MACSeenSeriesPageableVM::class
}
