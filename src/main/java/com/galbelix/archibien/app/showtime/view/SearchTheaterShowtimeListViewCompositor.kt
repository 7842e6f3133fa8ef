/*
 * Builds the search showtime tab, where the dates and showtimes view models both get the same
 * LocationSearchVM. createViewStartable retrieves that view model before the base setup calls the
 * add methods that use it. Selecting a theater first removes the current calendar and showtime
 * rows from the adapter, and clears both view models. Only then does it pass the position to the
 * search view model.
 */
package com.galbelix.archibien.app.showtime.view

import android.widget.Button

import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.LocationSearchVM
import com.galbelix.archibien.app.showtime.viewmodel.SearchTheaterShowtimeDatesVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeDatesVM
import com.galbelix.archibien.app.showtimelist.viewmodel.BaseTheatersShowtimesPageableVM
import com.galbelix.archibien.app.showtimelist.viewmodel.SearchTheatersShowtimePageableVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SearchTheaterShowtimeListViewCompositor(
    bannerBinding: ViewBannerAdCommonBinding,
    binding: ViewRecyclerCommonBinding,
    filterButton: Button? = null,
    showtimeClickAction: (Showtime) -> Unit
) : BaseTheatersShowtimeListViewCompositor(
    bannerBinding,
    binding,
    ShowtimeTabs.SEARCH,
    filterButton,
    showtimeClickAction
) {
    override fun getWarnerSiteRoute(): String = "moviepage_showtimes_lookup"
    override fun getGaAndKruxScreenName(): String = "Movie_Showtimes_Search"

    override fun addShowtimeDatesVM(): ShowtimeDatesVM {
        // The dates view model is retrieved by graph id and gets the search view model before it
        // is registered with the recycler.
        val showtimeDatesVM =
            viewCompoManager.retrieveVM(SearchTheaterShowtimeDatesVM::class, GraphIdConfig(params.graphId)).apply {
                searchVM = locationSearchVM
            }
        addRecyclerPageableVM(showtimeDatesVM)
        return showtimeDatesVM
    }

    override fun addShowtimePageableVM(): BaseTheatersShowtimesPageableVM =
        viewCompoManager.retrieveVM(SearchTheatersShowtimePageableVM::class).apply {
            searchVM = locationSearchVM
            addRecyclerPageableVM(this)
        }

    /**
     * This is set in createViewStartable. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationSearchVM: LocationSearchVM

    fun clearCalendarAndShowtimes() {
        // Nothing is removed when neither the dates nor the showtimes have results.
        if (showtimeDatesVM.feedResult == null && theaterShowtimePageableVM.feedResult == null) {
            return
        }
        // The dates result's data list is added as a single item, while each showtime result is
        // added on its own. For example, a dates list plus three showtimes gives four entries.
        val arrayOfToRemove = ArrayList<Any>()
        showtimeDatesVM.feedResult?.let { dataOrError ->
            dataOrError.data?.let { showtimeDateList ->
                arrayOfToRemove.add(showtimeDateList)
            }
        }
        theaterShowtimePageableVM.feedResult?.let { list ->
            arrayOfToRemove.addAll(list)
        }
        // Rows leave the adapter before the view models drop their data. The per-view-type
        // positions are reset last.
        multiAdapter.removeData(arrayOfToRemove)
        showtimeDatesVM.clearData()
        theaterShowtimePageableVM.clearData()
        multiAdapter.adapterDelegatesManager.clearPositionInViewType()
    }

    fun onTheaterSelected(position: Int) {
        // Old rows are cleared before the search view model handles the newly selected theater.
        clearCalendarAndShowtimes()
        locationSearchVM.onTheaterSelect(position)
    }

    override fun createViewStartable(params: EntityIdentifier) {
        locationSearchVM = viewCompoManager.retrieveVM(LocationSearchVM::class, params.graphId)
        // Retrieved before super so the dates and showtimes VMs can use it
        super.createViewStartable(params)
    }
}
