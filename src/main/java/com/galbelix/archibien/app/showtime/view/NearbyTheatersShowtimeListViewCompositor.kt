/*
 * Builds the nearby-theaters showtime tab on top of the base theaters compositor, which supplies
 * the dates and showtimes view models and adapters. Outside the isArchiBienOnly mode it also adds
 * a lite POI view model and adapter. setupVMParams rebuilds that POI view model's query for each
 * chosen date. The map click reads the query's from-date back when it opens the POI map screen.
 * showtimePOIVM stays null in the ArchiBien-only mode, so every use of it is null-guarded.
 */
package com.galbelix.archibien.app.showtime.view

import android.widget.Button

import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.app.showtime.adapter.ShowtimeLitePOIAdapter
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.NearbyShowtimeDatesVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeDatesVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeLitePOIVM
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.BaseTheatersShowtimesPageableVM
import com.galbelix.archibien.app.showtimelist.viewmodel.NearbyTheaterShowtimesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.baseActivity
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.location.ClickOpenSettings
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.map.ClickMap
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

import java.util.Date

import request.TheaterShowtimeListQuery
import request.type.CountryCode

class NearbyTheatersShowtimeListViewCompositor(
    bannerBinding: ViewBannerAdCommonBinding,
    binding: ViewRecyclerCommonBinding,
    filterButton: Button? = null,
    showtimeClickAction: (Showtime) -> Unit,
    private val startDate: Date? = null

) : BaseTheatersShowtimeListViewCompositor(
    bannerBinding,
    binding,
    ShowtimeTabs.NEARBY,
    filterButton,
    showtimeClickAction
) {
    override fun getWarnerSiteRoute(): String = "moviepage_showtimes_place"
    override fun getGaAndKruxScreenName(): String = "Movie_Showtimes_Nearby"

    override fun addShowtimeDatesVM(): ShowtimeDatesVM {
        val showtimeDatesVM = addRecyclerPageableVM(
            NearbyShowtimeDatesVM::class,
            GraphIdConfig(params.graphId)
        ) as ShowtimeDatesVM
        // The dates view model's from value is replaced only when a start date was passed in.
        // Otherwise it keeps its own default.
        startDate?.let { showtimeDatesVM.from = it }
        // The POI view model is created only outside the ArchiBien-only mode, matching the adapter
        // condition in composeRecycler.
        if (!GalbelixApplication.isArchiBienOnly()) {
            showtimePOIVM = viewCompoManager.retrieveVM(ShowtimeLitePOIVM::class)
            showtimePOIVM = addRecyclerPageableVM(ShowtimeLitePOIVM::class) as ShowtimeLitePOIVM
        }
        return showtimeDatesVM
    }

    override fun addShowtimePageableVM(): BaseTheatersShowtimesPageableVM = addRecyclerPageableVM(
        NearbyTheaterShowtimesPageableVM::class
    ) as BaseTheatersShowtimesPageableVM

    private var showtimePOIVM: ShowtimeLitePOIVM? = null

    override fun clearOldData() {
        // The POI view model is cleared first, then the base class clears its own view models.
        showtimePOIVM?.let { clearLastVM(it) }
        super.clearOldData()
    }

    /**
     * Map and settings clicks get a deferred handler built here. Any other action is handled by
     * the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMap -> {
                {
                    // The map date is the from value of the last query set in setupVMParams. It is
                    // null when there is no POI view model or no params were set yet.
                    val wrapper = showtimePOIVM?.params as TheaterShowtimesListQueryWrapper?
                    val query = (wrapper?.finalQuery as TheaterShowtimeListQuery?)?.variables()?.from()
                    ShowtimePOIMapActivity.startActivity(ctx, params.graphId, query as Date?)
                }
            }
            is ClickOpenSettings -> {
                {
                    // Nothing happens when the context has no base activity.
                    ctx.baseActivity()?.let { context ->
                        PermissionsManager.openApplicationSettings(context)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun setupVMParams(date: Date) {
        super.setupVMParams(date)
        // For a chosen date D, the query runs from D to the day after D with its hours removed. It
        // uses the movie id from startParams and the BRAZIL country code.
        showtimePOIVM?.params = TheaterShowtimesListQueryWrapper(
            TheaterShowtimeListQuery.builder()
                .movieId(startParams.graphId)
                .country(CountryCode.safeValueOf("BRAZIL"))
                .from(date)
                .to(date.tomorrow().removeHours())
        )
    }

    override fun composeRecycler(params: EntityIdentifier) {
        super.composeRecycler(params)
        if (!GalbelixApplication.isArchiBienOnly()) {
            // The POI adapter is added after the base adapters, and only when the POI view model
            // exists.
            addAdapter(
                ShowtimeLitePOIAdapter(this, this)
            )
        }
    }

    override fun start(params: EntityIdentifier) {
        super.start(params)
        // Location is requested only after the base start has run, and it is skipped when no base
        // activity is found.
        ctx.baseActivity()?.let { context ->
            LocationManager.requestLocation(context)
        }
    }
}
