/*
 * Configures the vertical want-to-see series list. It names the pageable view model class, builds
 * the adapter, and picks the empty-state text and button from whether the list's user is the
 * signed-in user. That user is read from the query variables. Tapping the empty-state action opens
 * the production search in series mode.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.adapter.MACWantToSeeSeriesVerticalAdapter
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.viewmodel.MACWantToSeeSeriesPageableVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import kotlin.reflect.KClass

class MACWantToSeeSeriesListVerticalViewCompositor(binding: ViewRecyclerCommonBinding) : MACOeuvresListVerticalViewCompositor<MACWantToSeeSeriesListQueryWrapper, Series>(binding) {

    /**
     * Recomputed on every read, so it follows the current params.
     */
    private val isCurrentUser: Boolean
        get() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())

    override val emptyButtonText: String
        get() = if (isCurrentUser) ctx.getString(R.string.mac_add_series) else ""

    override val emptyText: String
        get() = if (isCurrentUser) ctx.getString(R.string.mac_my_series_empty_line) else ctx.getString(R.string.mac_their_series_empty_line)

    override val pageableVMClass: KClass<MACWantToSeeSeriesPageableVM>
        get() = MACWantToSeeSeriesPageableVM::class

    override fun onEmptyAction() {
        MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_SERIE)
    }

    /**
     * Each access builds a new adapter. It passes this compositor as the action handler and the
     * query's user id for the cell view models.
     */
    override val adapter: MACWantToSeeSeriesVerticalAdapter get() {
        return MACWantToSeeSeriesVerticalAdapter(this, params.finalQuery.variables().userId())
    }

}
