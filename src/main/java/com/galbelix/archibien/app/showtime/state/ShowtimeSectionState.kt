/*
 * Holds the Compose-observable state for a movie's showtime section and decides which variant of
 * that section is shown. setMovie stores the movie and then takes the first matching branch: a
 * presale native ad load, a presale showtime query that fills the preview text and countdown, or a
 * showtime path that either requests theater counts or decides from the login status. Network
 * results arrive through observers that write into the same MutableState fields, so sectionType
 * can change after setMovie returns. getHandler turns click actions into opening the showtime
 * screen, and refreshState reruns setMovie on the current movie.
 */
package com.galbelix.archibien.app.showtime.state

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.app.movie.request.MovieTheatersCountsBuilderWrapper
import com.galbelix.archibien.app.movie.request.MovieTheatersCountsQueryWrapper
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.TheaterWithShowtimesHorizontalListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.ads.macdo.MacDoAdsDealState
import com.galbelix.archibien.common.ads.state.MovieShowtimePresaleNativeState
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.location.LocationManager
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpNativeAdAdapter
import request.MovieTheatersCountsQuery
import request.TheaterShowtimeListQuery
import request.type.CoordinateType
import request.type.CountryCode
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

/**
 * Values the UI reads are exposed as MutableState, so Compose recomposes when setMovie or an
 * observer writes them.
 */
@Stable
class ShowtimeSectionState : BaseState() {


    // ------ Movie -------
    val movie: MutableState<Movie?> = mutableStateOf(null)

    // --------- Native Ad ---------
    val presalesNativeAdState: MutableState<MovieShowtimePresaleNativeState?> = mutableStateOf(null)
    /**
     * Set to true before the ad request starts and set back to false by the listener when there is
     * no ad or loading fails.
     */
    val showNativeAd: MutableState<Boolean> = mutableStateOf(false)

    // --------- State -------------
    val sectionType: MutableState<ShowtimeSectionType> = mutableStateOf(ShowtimeSectionType.NONE)
    val selectedShowtimeItemState: MutableState<ShowtimeItemState?> = mutableStateOf(null)

    // --------- MC do Ad State ------
    val mcDoAdsDealState = MacDoAdsDealState(mutableStateOf(LoadState.DATA_AVAILABLE))

    // --------- Actions ---------
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> {
            {
                // ClickOnHeader and ClickMovieShowtime both open the showtime screen for this
                // state's own movie on the default tab; nothing happens while no movie is set.
                movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId)
                }
            }
        }
        is ClickMovieShowtime -> {
            {
                movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId)
                }
            }
        }
        is ClickNearbyTheater -> {
            {
                // These two handlers read the movie from the action rather than from this state,
                // and open the NEARBY or SEARCH tab.
                action.movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.NEARBY)
                }
            }
        }
        is ClickTheaterSearchBar -> {
            {
                action.movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.SEARCH)
                }
            }
        }
        else -> super.getHandler(action)
    }

    /**
     * Passed to EasyDfpNativeAdAdapter in setMovie; failure or no ad hides the ad slot, while
     * success hands the ad to the presale state created just before the load.
     */
    private val dfpNativeAdListener = object : EasyNativeAdListener<NativeAd> {
        override fun onNoNativeToLoad() {
            showNativeAd.value = false
        }

        override fun onNativeAdFailed(adType: String?, e: Exception?) {
            showNativeAd.value = false
        }

        // Only a native ad is requested, so banner and app-event callbacks do nothing.
        override fun onBannerAdLoaded(bannerAd: View?) {}

        override fun onAppEventReceived(name: String, info: String) {}

        override fun onNativeAdLoaded(ad: NativeAd?) {
            ad?.let {
                // If presalesNativeAdState is null, the loaded ad is dropped without effect.
                presalesNativeAdState.value?.setNative(it)
            }
        }
    }

    // --------- Preview info ----------

    val previewText: MutableState<String?> = mutableStateOf(null)

    /**
     * Stays null until the preview query succeeds with a first showtime.
     */
    val previewCountdown: MutableState<String?> = mutableStateOf(null)

    /**
     * Handles the presale showtime query and reads only the first showtime of the first entry in
     * the result.
     */
    private val previewShowtimeObserver = object : BaseObserver<TheaterShowtimeList>() {
        override fun onSuccess(t: TheaterShowtimeList) {
            t.dataList.firstOrNull()?.showtimes?.firstOrNull()?.startsAt?.let {
                // Uses the first start date, formatted as day and month, together with
                // dataList.size. An empty list or a missing start time leaves both preview fields
                // at their previous values.
                previewText.value = applicationContext.getString(
                    R.string.movie_preview_card_available_sales_text,
                    ReadableFormat.dayMonthTextDateFormat.format(it),
                    t.dataList.size
                )
            }

            t.dataList.firstOrNull()?.showtimes?.firstOrNull()?.startsAt?.let { firstShowtimeDate ->
                val now = Date().removeHours()
                // ChronoUnit.DAYS.between counts whole 24-hour periods. A showtime 36 hours after
                // now gives 1, and a showtime before now gives a negative count.
                previewCountdown.value = InterExceptionUtils.getCountDown(
                    applicationContext,
                    ChronoUnit.DAYS.between(now.toThreeTenInstant(), firstShowtimeDate.toThreeTenInstant())
                )
            }
        }
    }

    // ------- Proximity shows --------

    val theatersShowtimePagingVM: MutableState<TheaterWithShowtimesHorizontalListVM?> = mutableStateOf(null)

    /**
     * Subscribed only on the isAtTheaterAgain path of setMovie.
     */
    private val theatersCountObserver = object : BaseObserver<MovieTheatersCounts>() {
        override fun onSuccess(t: MovieTheatersCounts) {
            //If user theaters showtimes exist then we should reveal theater switcher
            if (t.userTheatersCount > 0) {
                // A positive user theater count builds the horizontal theater list for this movie,
                // preselects MY_THEATER and switches the section to THEATERS.
                val theaterVM = TheaterWithShowtimesHorizontalListVM(TheaterShowtimesListQueryWrapper(movie.value?.id!!))
                theaterVM.selectedEntry = ShowtimePageTabs.MY_THEATER
                theatersShowtimePagingVM.value = theaterVM
                sectionType.value = ShowtimeSectionType.THEATERS
            }
            // Applies only when no user theater showtimes exist, so the theater switcher set up
            // above is kept when both counts are positive.
            if (t.userTheatersCount <= 0 && t.userProximityTheatersCount > 0) {
                // If both counts are 0, neither branch runs, so sectionType keeps whatever it held
                // before (NONE at first).
                sectionType.value = ShowtimeSectionType.DEFAULT
            }
        }
    }

    // ----------- Logic ----------
    fun refreshState() = movie.value?.let { setMovie(it) }

    /**
     * The branches are checked top down, so a movie with native presales and ads enabled never
     * reaches the presale query. sectionType is not reset here, so the native ad branch and a
     * movie without showtimes leave the previous type in place.
     */
    fun setMovie(movie: Movie) {
        this.movie.value = movie
        val context = applicationContext
        if (movie.hasNativePresales() && AdsManager.isEnabled()) {
            // Update state
            showNativeAd.value = true
            // Created before the load starts, so that onNativeAdLoaded has a state to put the ad
            // into.
            presalesNativeAdState.value = MovieShowtimePresaleNativeState(movie)
            // Load the native ad
            val nativeAdArgs = with(AdsManager) {
                // with(AdsManager) brings mapToNativeArgs into scope for the movie's meta info.
                movie.metaInfo().mapToNativeArgs(context, "main_page", false, null)
            }
            nativeAdArgs.addCustomTargeting(
                context.getString(R.string.dfp_key_target_position),
                context.getString(R.string.dfp_value_target_native_preventes)
            )
            EasyDfpNativeAdAdapter(context).loadNativeAd(nativeAdArgs, dfpNativeAdListener)
        } else if (movie.hasPreSales() && context.isGalbelix) {
            movie.releaseDate?.let {
                // Asks for showtimes from now up to the release date after removeHours, so the
                // query covers screenings before release.
                val query = TheaterShowtimeListQuery.builder()
                    .movieId(movie.id)
                    .from(Date())
                    .to(it.removeHours())
                    .country(CountryCode.safeValueOf("BRAZIL"))
                Requester.theaterShowtimesApollo(TheaterShowtimesListQueryWrapper(query))
                    .subscribe(previewShowtimeObserver)
            }
            // Set immediately, without waiting for the query; a null flags value gives PRESALE.
            sectionType.value = if (movie.flags?.hasPreview == true) ShowtimeSectionType.PREVIEW else ShowtimeSectionType.PRESALE
        } else if (movie.hasShowtime()) {
            if (movie.isAtTheaterAgain) {
                // Coordinates exist only with location permission and a cached location; otherwise
                // none are sent and the radius is null as well.
                val coordinates = if (PermissionsManager.isLocationPermissionGranted(applicationContext)) {
                    LocationManager.cachedLocation.value?.location?.let {
                        CoordinateType.builder().lat(it.latitude).lon(it.longitude).build()
                    }
                } else null
                // An empty saved-theater list is sent as null rather than as an empty list.
                val theaters = UserSharedPreferences.getUserTheaters()
                val query = MovieTheatersCountsQuery.builder()
                    .id(movie.id)
                    .location(coordinates)
                    .radius(
                        if (coordinates != null) 20_000.0
                        else null
                    )
                    .theaters(if (theaters.isNotEmpty()) theaters.map { it.id } else null)
                // The section type for this case is decided later, in theatersCountObserver.
                Requester.movieTheatersCounts(MovieTheatersCountsQueryWrapper(MovieTheatersCountsBuilderWrapper(query)))
                    .subscribe(theatersCountObserver)
            } else {
                // Without the counts request, logged-in users get the theater list on MY_THEATER
                // and everyone else gets DEFAULT.
                if (MACLoginManager.isLoggedIn()) {
                    val theaterVM = TheaterWithShowtimesHorizontalListVM(TheaterShowtimesListQueryWrapper(movie.id))
                    theaterVM.selectedEntry = ShowtimePageTabs.MY_THEATER
                    theatersShowtimePagingVM.value = theaterVM
                    sectionType.value = ShowtimeSectionType.THEATERS
                } else {
                    sectionType.value = ShowtimeSectionType.DEFAULT
                }
            }
        }
    }
}
