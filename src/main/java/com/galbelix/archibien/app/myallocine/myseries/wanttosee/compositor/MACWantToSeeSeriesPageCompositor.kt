/*
 * Drives the want-to-see series tab. It supplies the list compositor, the request that loads
 * series with their actions, the analytics screen tag and the add-button wording to the shared
 * base compositor. Whether the viewed user is the signed-in one is read from the query variables
 * each time it is needed. updateStartables reloads the list only after the want-to-see series list
 * has been flagged invalid.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.compositor.MACWantToSeeOeuvresPageCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBinding

/**
 * Implémentation d'un onglet de la liste des oeuvres en mode "Want To see"
 */
class MACWantToSeeSeriesPageCompositor(binding: PageMacWantToSeeOeuvresBinding) : MACWantToSeeOeuvresPageCompositor<MACWantToSeeSeriesListQueryWrapper, Series>(binding) {

    override val addButtonWording: Int
        get() = R.string.mac_add_series

    override val gaScreenTAG: String
        get() {
            return if (UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())) {
                "My_TVSeries_Watchlist"
            } else {
                "My_Other_TVSeriesWatchlist"
            }
        }

    override fun isCurrentUser(): Boolean =
        UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())

    override fun openSearch(action: Action) {
        MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_SERIE)
    }

    override fun updateStartables() {
        // Nothing happens unless the list was invalidated and a list compositor is registered. The
        // restart uses a fresh wrapper built from the user id alone, so the list is fetched again
        // for that user.
        if (ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated) {
            val startable = viewCompoManager
                    .getStartableView(MACWantToSeeSeriesListVerticalViewCompositor::class)

            if (startable != null) {
                startable.restart(MACWantToSeeSeriesListQueryWrapper(params.finalQuery.variables().userId()))
            }
        }
    }

    /**
     * Built anew on each access and bound to the page's list view.
     */
    override val listCompositor: MACWantToSeeSeriesListVerticalViewCompositor get() {
        return MACWantToSeeSeriesListVerticalViewCompositor(this.binding.moviesList)
    }

    override val singleAwareConfig: SingleConfig<SerieAndActionsList> get() {
        return SingleConfig(Requester.macWantToSeeSeriesList(params))
    }

    /**
     * Unlike the property above, this uses the params passed in. The identity map only widens the
     * result type to EntityActionsList of Series.
     */
    override fun getSingleAwareConfig(params: MACWantToSeeSeriesListQueryWrapper): SingleConfig<EntityActionsList<Series>> {
        return SingleConfig(Requester.macWantToSeeSeriesList(params).map<EntityActionsList<Series>> { it })
    }

}
