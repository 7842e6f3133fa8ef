/*
 * Drives a sponsored box-showtimes ad card. When the ad model reaches data, it loads the linked
 * movie, and movieObserver then fills Compose states and LiveData for the UI. For a movie that is
 * not yet released, it shows the date of the first upcoming showtime. For a released movie, when
 * GPS and location permission allow, it shows the nearest theater's showtimes. Clicks go through
 * getHandler to a deeplink, the movie screen or ticketing, and each click logs a GA4 event.
 * isPreview is only known after the movie loads, so headline choices made in start are recomputed
 * in movieObserver.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieBoxShowtimesQueryWrapper
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListBuilderWrapper
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.ticketing.activity.TicketingActivity
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.BoxShowtimesModel
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.actions.ClickBoxShowtimesCta
import com.galbelix.archibien.common.ads.actions.ClickBoxShowtimesPoster
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.androidsdk.utils.MetaModel
import java.util.Date
import java.util.Locale
import request.TheaterShowtimeListQuery
import request.type.CountryCode
import request.type.CoordinateType
import request.type.ShowtimeSorting

/**
 * isGpsEnabled is fixed at construction and gates the location query, the isGeolocated state and
 * the geolocated flag sent with the impression and poster-click events.
 */
class BoxShowtimesVM constructor(val isGpsEnabled: Boolean = false) :
    BaseAsyncUpdatableVM<BoxShowtimesModel>() {

    /**
     * Stays null until the first ad model is observed in start.
     */
    val cta: MutableState<String?> = mutableStateOf(null)
    val poster = MutableLiveData<String>()
    val isPreview = mutableStateOf(false)
    /**
     * Set by movieObserver; while null, GA4 events leave out the movie_entity parameter.
     */
    var movie: Movie? = null
    val title = mutableStateOf("")
    val movieReleaseDate = mutableStateOf("")
    var movieDistributor = MutableLiveData<String?>()
    var movieId = MutableLiveData<String?>()
    val showtimes = mutableStateOf(listOf<Showtime>())
    val hasShowtimes = mutableStateOf(false)
    /**
     * Only assigned in the released-movie branch of movieObserver, so it stays false for preview
     * movies.
     */
    var isGeolocated = mutableStateOf(false)
    val headLineIcon = mutableStateOf("")
    val headLine = mutableStateOf("")
    /**
     * Holds the last ad model so movieObserver, which completes asynchronously, can pick the
     * headline and icon once isPreview is known.
     */
    val observedModel = mutableStateOf<BoxShowtimesModel?>(null)

    /**
     * Does nothing unless the showtime is bookable and has a ticketingUrl; otherwise the click is
     * only tagged by the caller.
     */
    private fun buyTicket(context: Context, showtime: Showtime) {
        if (showtime.isBookable()) {
            showtime.ticketingUrl?.let {
                // Adds theater graph id, movie id, formatted start time and title to the ticketing
                // URL; a missing startsAt is formatted as the current time.
                val buildTicketingUrl = Uri.parse(it)
                    .buildUpon()
                    .appendQueryParameter(
                        "theater_graph_id",
                        showtime.theater?.id?.let { theaterId ->
                            EntityIdentifier(theaterId).graphId
                        }
                    )
                    .appendQueryParameter(
                        "movie_id",
                        showtime.movie?.id
                    )
                    .appendQueryParameter(
                        "time",
                        Showtime.CUSTOM_DIM_FORMAT.format(showtime.startsAt ?: Date())
                    )
                    .appendQueryParameter(
                        "title",
                        showtime.movie?.title
                    )
                    .toString()
                TicketingActivity.startActivity(context, buildTicketingUrl)
            }
        }
    }

    /**
     * Builds movie_entity from the movie's internalId and its title, joined with "|"; the title is
     * lowercased with spaces turned to underscores, so "Top Gun" contributes "top_gun".
     */
    private fun tagBoxShowtimesGa4(screenOrLabelName: String, isGeolocated: Boolean) {
        val movieEntityId = movie?.title?.let {
            String().join(
                "|",
                movie?.internalId,
                it.replace(" ", "_").lowercase(Locale.ROOT)
            )
        }

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName =  screenOrLabelName,
                parameters = bundleOf().apply {
                    putString(
                        "brand_campaign_type",
                        "ticket_anchor"
                    )
                    // Position is always reported as geolocated; the separate geolocated parameter
                    // carries the real flag.
                    putString(
                        "brand_campaign_position",
                        "box_showtimes_geolocated"
                    )
                    putString(
                        "geolocated",
                        isGeolocated.toString()
                    )
                    movieEntityId?.let {
                        putString(
                            "movie_entity",
                            movieEntityId
                        )
                    }
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    /**
     * Returns a deferred lambda for the three box-showtimes actions and delegates every other
     * action to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickBoxShowtimesCta -> {
                {
                    action.boxShowtimes.value?.let { boxShowtimes ->
                        val deeplink = isPreview.value.let {
                            if (it) {
                                boxShowtimes.deeplinkPreview
                            } else {
                                boxShowtimes.deeplinkShowtimes
                            }
                        }?.let {
                            Uri.parse(it)
                        }

                        // Reports the click on the ad before navigating.
                        data.value?.ad?.performClick("internal_link")
                        DeeplinkManager.openDeepLinkFromUrl(action.context, deeplink)
                        // The event counts as geolocated only when the released-movie branch set
                        // isGeolocated and permission is still granted now.
                        tagBoxShowtimesGa4(
                            screenOrLabelName = "eticketing_click_button",
                            isGeolocated = isGeolocated.value && PermissionsManager.isLocationPermissionGranted(action.context)
                        )
                    }
                }
            }

            is ClickBoxShowtimesPoster -> {
                {
                    action.boxShowtimes.value?.let { boxShowtimes ->
                        val movieId = boxShowtimes.movieLegacyId?.let {
                            EntityIdentifier(
                                LegacyIdentifier(
                                    it,
                                    MetaModel.MODEL_TYPE.movie
                                )
                            )
                        }
                        if (movieId != null) {
                            MovieActivity.startActivity(
                                action.context,
                                movieId.graphId
                            )
                        }
                        // Uses the constructor flag instead of isGeolocated, so a preview movie
                        // can still be tagged as geolocated here.
                        tagBoxShowtimesGa4(
                            screenOrLabelName = "eticketing_click_left",
                            isGeolocated = isGpsEnabled && PermissionsManager.isLocationPermissionGranted(action.context)
                        )
                    }
                }
            }

            is ClickShowtime -> {
                {
                    // Tags before buyTicket, so the event is sent even when the showtime turns out
                    // not to be bookable.
                    action.showtime.value?.let{ showtime ->
                        tagBoxShowtimesGa4(
                            screenOrLabelName = "eticketing_click_button",
                            isGeolocated = isGeolocated.value && PermissionsManager.isLocationPermissionGranted(action.context)
                        )
                        buyTicket(action.context, showtime)
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Receives the movie fetched in start and fills every movie-dependent state; it runs once per
     * fetch, so each new ad model re-runs all of it.
     */
    private var movieObserver = object : BaseObserver<Movie>() {
        override fun onSuccess(movie: Movie) {
            this@BoxShowtimesVM.movie = movie
            poster.value = movie.poster?.url ?: ""
            // isPreview is first known here; the headline lines below redo the choice start made
            // while isPreview was still false.
            isPreview.value = movie.releaseDateIsAfterToday()

            headLine.value = if (isPreview.value) {
                observedModel.value?.headlinePreview ?: ""
            } else {
                observedModel.value?.headlineShowtimes ?: ""
            }

            // Dark theme picks the Dm icon and light theme the Lm icon, falling back to empty when
            // no model is cached.
            headLineIcon.value = if (GalbelixApplication.APP.isDarkTheme) {
                observedModel.value?.headlineIconDm ?: ""
            } else {
                observedModel.value?.headlineIconLm ?: ""
            }
            // Distributor is the first company of the first release, or null if either list is
            // empty.
            movieDistributor.value = movie.releases?.firstOrNull()?.companies?.firstOrNull()?.company?.name
            movieId.value = movie.id
            val context = GalbelixApplication.APP

            // Unreleased movie: query showtimes from now up to the release date to find the
            // earliest presale date.
            if (movie.releaseDateIsAfterToday()) {
                movie.releaseDate?.let {
                    val filter = TheaterShowtimesListQueryWrapper(
                        query = TheaterShowtimesListBuilderWrapper(TheaterShowtimeListQuery.builder())
                            .builder
                            .movieId(movie.id)
                            .from(Date())
                            .to(it.removeHours())
                            .country(CountryCode.safeValueOf("BRAZIL"))
                    )

                    Requester.theaterShowtimesApollo(filter)
                        .subscribe(object : BaseObserver<TheaterShowtimeList>() {
                            override fun onSuccess(showtimeList: TheaterShowtimeList) {
                                title.value = movie.title ?: ""
                                // With no showtimes, the label falls back to bestReleaseDate; the
                                // next step overwrites it with the first showtime's start when one
                                // exists, so that date takes priority.
                                if (showtimeList.dataList.isEmpty()) {
                                    movie.bestReleaseDate?.date?.let {
                                        movieReleaseDate.value = context.getString(
                                            R.string.starting_date_X,
                                            ReadableFormat.dayMonthTextDateFormat.format(it)
                                        )
                                    }
                                }
                                showtimeList.dataList.firstOrNull()?.showtimes?.firstOrNull()?.startsAt?.let {
                                    movieReleaseDate.value = context.getString(
                                        R.string.starting_date_X,
                                        ReadableFormat.dayMonthTextDateFormat.format(it)
                                    )
                                }
                            }

                        })
                }
            } else {
                // Released movie: mirror the constructor flag into state for later click tags.
                isGeolocated.value = isGpsEnabled
                if (isGpsEnabled && PermissionsManager.isLocationPermissionGranted(context)) {
                    // Location is read from the cached stream; only this subscription is
                    // registered through addDisposable.
                    addDisposable(LocationManager.cachedLocation
                        .subscribe(
                            { locationOrError ->
                                val coordinates = locationOrError.location?.let {
                                    // coordinates stays null when the emission carries no
                                    // location, which switches the query below to date ordering
                                    // with no radius.
                                    CoordinateType
                                        .builder()
                                        .lat(it.latitude)
                                        .lon(it.longitude)
                                        .build()
                                }
                                // With a location, ask for the closest theater; otherwise for the earliest showtime
                                val filter = TheaterShowtimesListQueryWrapper(
                                    query = TheaterShowtimesListBuilderWrapper(TheaterShowtimeListQuery.builder())
                                        .builder
                                        .movieId(movie.id)
                                        .from(Date())
                                        .to(Date().tomorrow().removeHours())
                                        .location(coordinates)
                                        .radius(
                                            if (coordinates != null) 20000.0 else null
                                        )
                                        .count(1)
                                        .order(
                                            listOf(
                                                if (coordinates != null) ShowtimeSorting.CLOSEST
                                                else ShowtimeSorting.SHOWTIME_DATE
                                            )
                                        )
                                        .country(CountryCode.safeValueOf("BRAZIL"))
                                )
                                // Asks for one entry, limited to a 20000 radius and sorted by
                                // distance when located; only the first returned entry is read.
                                Requester
                                    .theaterShowtimesApollo(filter)
                                    .subscribe(object : BaseObserver<TheaterShowtimeList>() {
                                        // On failure the card falls back to the movie title
                                        // instead of a theater name.
                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            title.value = movie.title ?: ""
                                        }

                                        override fun onSuccess(showtimeList: TheaterShowtimeList) {
                                            showtimes.value = showtimeList.dataList.firstOrNull()?.showtimes?.toList()
                                                ?: emptyList()
                                            // False when there is no entry or its showtimes are
                                            // null or empty, matching the emptyList fallback
                                            // above.
                                            hasShowtimes.value = !showtimeList.dataList.firstOrNull()?.showtimes.isNullOrEmpty()
                                            // Shows the theater name, or an empty string when no
                                            // theater came back.
                                            title.value = showtimeList.dataList.firstOrNull()?.theater?.name ?: ""
                                        }
                                    })
                            },
                            {
                                // An error from the location stream also falls back to the movie
                                // title.
                                title.value = movie.title ?: ""
                            }
                        )
                    )
                } else {
                    // Without GPS or location permission, no showtime query is made and only the
                    // title is set.
                    title.value = movie.title ?: ""
                }
            }

            // The impression event fires on every movie load, whichever branch ran above.
            tagBoxShowtimesGa4(
                screenOrLabelName = "eticketing_impression",
                isGeolocated = isGpsEnabled && PermissionsManager.isLocationPermissionGranted(context)
            )
        }
    }

    /**
     * Registers the data observer, then lets the base class start.
     */
    override fun start(params: SingleConfig<out BoxShowtimesModel>) {

        // Every model emission starts a new movie fetch, and all of them share movieObserver.
        data.observeForever { boxShowtimes ->
            observedModel.value = boxShowtimes
            // With no movieLegacyId, no movie is fetched, so movieObserver never runs and the
            // title stays empty.
            boxShowtimes.movieLegacyId?.let {
                Requester.movieBoxShowtimesApollo(
                    MovieBoxShowtimesQueryWrapper(
                        EntityIdentifier(
                            LegacyIdentifier(
                                it,
                                MetaModel.MODEL_TYPE.movie
                            )
                        ).graphId
                    )
                )
                    .subscribe(movieObserver)
            }

            // isPreview is false on the first emission, so the showtimes headline shows until
            // movieObserver corrects it.
            headLine.value = if (isPreview.value) {
                boxShowtimes.headlinePreview
            } else {
                boxShowtimes.headlineShowtimes
            }

            // The "" fallback covers both branches, so a missing icon for either theme becomes an
            // empty string.
            headLineIcon.value = if (GalbelixApplication.APP.isDarkTheme) {
                boxShowtimes.headlineIconDm
            } else {
                boxShowtimes.headlineIconLm
            } ?: ""

            // cta is set straight from the model and may be null.
            cta.value = boxShowtimes.cta
        }
        // The observer is registered before super.start runs, so any value data receives during
        // super.start reaches it.
        super.start(params)
    }
}
