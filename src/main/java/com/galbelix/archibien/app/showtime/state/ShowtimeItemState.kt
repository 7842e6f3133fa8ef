/*
 * Builds the display and click-handling state for one showtime card, and provides a helper that
 * finds a Dolby Cinema alternative in a list. ShowtimeItemState formats its strings, icon ids and
 * flags once, from data, when it is constructed. It wraps data in action objects, and the handlers
 * returned by getHandler read the showtime back out of the action's LiveData when they run. Buying
 * opens TicketingActivity with the ticketing URL extended by query parameters, and each flow sends
 * its own tags. The upsell fields keep their defaults until showtimeUpsellDataUpdate receives the
 * alternative showtime.
 */
package com.galbelix.archibien.app.showtime.state
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import request.type.Experience
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.showtime.actions.ClickAddShowtimeToCalendar
import com.galbelix.archibien.app.showtime.actions.ClickBuyShowtimeTicket
import com.galbelix.archibien.app.showtime.actions.ClickBuyUpsellShowtimeTicket
import com.galbelix.archibien.app.showtime.actions.ClickShareShowtime
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.model.ga4Parameters
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.ticketing.activity.TicketingActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.composeActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.model.metainfo.TradeLabTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.CalendarManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import request.type.Accessibility
import request.type.ProjectionFormat

/**
 * Returns the first showtime, in list order, that starts at or after this one and has
 * DOLBY_CINEMA. Returns null if this one already has DOLBY_CINEMA, or outside Galbelix.
 */
fun Showtime.hasAnotherShowtimeWithDolbyCinema(showtimeList: List<Showtime>): Showtime? {
    // Only look for another showtime when this one has no DOLBY_CINEMA experience
    if (experience?.contains(Experience.DOLBY_CINEMA) == true || !applicationContext.isGalbelix
    ) return null

    // This showtime lacks DOLBY_CINEMA, so if it appears in the list it is skipped. Only a
    // different entry can be returned.
    for (showtime in showtimeList) {
        // Plain equality, so two showtimes with null startsAt also count as the same start.
        val isSameShowtime = showtime.startsAt == startsAt
        // Despite its name, this is true for any start strictly after this one, however small the
        // gap. It is false whenever this showtime has no start.
        val isLaterMoreThanOneHour =
            startsAt != null && showtime.startsAt?.after(startsAt) == true

        // if another showtime is in the same start or later than this showtime, it can be used.
        if (isSameShowtime || isLaterMoreThanOneHour) {
            if (showtime.experience?.contains(Experience.DOLBY_CINEMA) == true) return showtime
        }
    }
    return null
}

/**
 * All non-state fields are computed once from data when the object is built. The MutableState
 * fields are Compose state, so writing them triggers recomposition.
 */
@Stable
class ShowtimeItemState(showtime: Showtime) : BaseDataState<Showtime>(showtime) {

    /**
     * Null when the showtime has no start. Otherwise it is the start hour in
     * ReadableFormat.rawHourFormat.
     */
    val startAt: String? = data.startsAt?.let { ReadableFormat.rawHourFormat.format(it) }

    /**
     * The formatted end hour is passed into the R.string.end_time resource. The value is null
     * without an end time.
     */
    val endAt: String? = data.endAt?.let {
        applicationContext.getString(
            R.string.end_time, ReadableFormat.rawHourFormat.format(it)
        )
    }

    /**
     * Needs both start and end. If either is missing the value is null rather than a half-filled
     * range.
     */
    val startAtFromEndAt: String? =
        if (data.startsAt != null && data.endAt != null) applicationContext.getString(
            R.string.non_loco_general_to,
            ReadableFormat.rawHourFormat.format(data.startsAt!!),
            ReadableFormat.rawHourFormat.format(data.endAt!!)
        ) else null

    /**
     * Drawable ids of the projection and experience badges, in the order techno adds them.
     */
    val techno: List<Int> = techno(data)

    val version: String = data.versionPreview()

    val date: String? = data.startsAt?.let { ReadableFormat.textDateFormat.format(it) }


    val movie: Movie? = data.movie

    /**
     * Matches the two checks that buyTicket and buyTicketBoxShowtime make before opening
     * ticketing.
     */
    val isBookable: Boolean = data.isBookable() && (data.ticketingUrl != null)

    /**
     * A null accessibility list counts as not accessible.
     */
    val isAccessible = data.accessibility?.contains(Accessibility.ACCESSIBLE) ?: false

    val isSubtitled: Boolean = data.isVFST()

    /**
     * Each action gets its own LiveData holding this showtime. The handlers read .value when they
     * run, so a null value makes them do nothing.
     */
    val buyTicketAction = ClickBuyShowtimeTicket(MutableLiveData(data))

    val addToCalendarAction = ClickAddShowtimeToCalendar(MutableLiveData(data))

    val shareShowtimeAction = ClickShareShowtime(MutableLiveData(data))

    val isDolbyCinema = data.experience?.contains(Experience.DOLBY_CINEMA)
        ?: false

    //ShowtimeUpSell
    val showShowtimeUpSellPush: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null until showtimeUpsellDataUpdate runs. After that it holds a buy action for the
     * alternative showtime, not for data.
     */
    val showtimeUpsellBuyTicketAction: MutableState<ClickBuyUpsellShowtimeTicket?> =
        mutableStateOf(null)
    val showtimeUpsellIsSubtitled: MutableState<Boolean> = mutableStateOf(false)
    val showtimeUpsellIsAccessible: MutableState<Boolean> = mutableStateOf(false)
    val showtimeUpsellVersion: MutableState<String> = mutableStateOf("")
    val showtimeUpsellDate: MutableState<String> = mutableStateOf("")

    /**
     * Starts as an empty Theater() instead of null.
     */
    val theaterData: MutableState<Theater?> = mutableStateOf(Theater())

    /**
     * Returns a lambda to run later rather than acting now. Action types that are not listed fall
     * through to BaseDataState's handling.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickBuyShowtimeTicket -> {
                {
                    val showtime = action.showtime.value
                    showtime?.let { data ->
                        buyTicket(action.context, data)
                        // The GA4 event is sent whether or not buyTicket actually started the
                        // ticketing screen.
                        TaggingModule().tag(
                            GA4Tagger(
                                "showtimes_button_click",
                                data.ga4Parameters(),
                                type = GA4Tagger.GA4TaggerType.EVENT
                            )
                        )
                    }
                }
            }
            is ClickAddShowtimeToCalendar -> {
                {
                    val showtime = action.showtime.value
                    showtime?.let { data ->
                        addToCalendar(action.context, data)
                    }
                }
            }
            is ClickShareShowtime -> {
                {
                    val showtime = action.showtime.value
                    showtime?.let { data ->
                        share(action.context, data)
                    }
                }
            }
            is ClickShowtime -> {
                {
                    // A plain showtime click uses the box flow, which has its own URL fallbacks
                    // and GA4 event and no TradeLab tag.
                    val showtime = action.showtime.value
                    showtime?.let { data ->
                        buyTicketBoxShowtime(action.context, data)
                    }
                }
            }
            is ClickBuyUpsellShowtimeTicket -> {
                {
                    val showtime = action.showtime.value
                    showtime?.let { data ->
                        buyTicket(action.context, data)
                        // This branch is the same as the plain buy except that ga4Parameters gets
                        // true.
                        TaggingModule().tag(
                            GA4Tagger(
                                "showtimes_button_click",
                                data.ga4Parameters(true),
                                type = GA4Tagger.GA4TaggerType.EVENT
                            )
                        )
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Without a context nothing happens.
     */
    fun share(context: Context?, showtime: Showtime) {
        if (context != null) {
            ShareManager.onShareClick(context, showtime)
        }
    }

    /**
     * CalendarManager builds the calendar intent, and the given context starts it. A null context
     * skips both.
     */
    private fun addToCalendar(context: Context?, showtime: Showtime) {
        if (context != null) {
            val intent = CalendarManager.addToCalendar(showtime)
            context.startActivity(intent)
        }
    }

    /**
     * Nothing happens unless the showtime is bookable and has a ticketingUrl.
     */
    private fun buyTicket(context: Context?, showtime: Showtime) {
        if (showtime.isBookable()) showtime.ticketingUrl?.let {
            // Sent before the context check, so it fires even when no screen opens. It uses the
            // meta-info module from taggingModule().
            taggingModule().tag(TradeLabTagger(event = "clickbook"))
            if (context != null) {
                // appendQueryParameter URL-encodes values, so a title of "Le Film" becomes
                // title=Le%20Film. EntityIdentifier is built even when the theater id is null.
                val ticketingUrl: String = Uri.parse(it)
                    .buildUpon()
                    .appendQueryParameter(
                        "theater_graph_id", EntityIdentifier(
                            showtime.theater?.id
                        ).graphId
                    )
                    .appendQueryParameter("movie_id", showtime.movie?.id)
                    .appendQueryParameter("time", showtime.startsAt?.let { Showtime.CUSTOM_DIM_FORMAT.format(it) })
                    .appendQueryParameter("title", showtime.movie?.title)
                    .toString()
                TicketingActivity.startActivity(
                    context, ticketingUrl
                )
            }
        }
    }

    /**
     * Same URL as buyTicket, with two differences. The theater graph id is computed only when an
     * id exists, and time falls back to the current Date() when startsAt is null.
     */
    private fun buyTicketBoxShowtime(context: Context?, showtime: Showtime) {

        if (showtime.isBookable()) showtime.ticketingUrl?.let {
            val ticketingUrl: String = Uri.parse(it)
                .buildUpon()
                .appendQueryParameter(
                    "theater_graph_id", showtime.theater?.id?.let { id -> EntityIdentifier(id).graphId }
                )
                .appendQueryParameter("movie_id", showtime.movie?.id)
                .appendQueryParameter("time", Showtime.CUSTOM_DIM_FORMAT.format(showtime.startsAt ?: Date()))
                .appendQueryParameter("title", showtime.movie?.title)
                .toString()
            // Returns before tagging when the context is null, so no GA4 event is sent without a
            // screen.
            TicketingActivity.startActivity(context ?: return, ticketingUrl)
            TaggingModule().tag(
                GA4Tagger(
                    "eticketing_click_button",
                    bundleOf().apply {
                        putString("brand_campaign_type", "ticket_anchor")
                        putString("brand_campaign_position", "box_showtimes_geolocated")

                        // movie_entity is added only when ga4EntityName yields a value.
                        showtime.movie?.ga4EntityName()?.let { entityId ->
                            putString("movie_entity", entityId)
                        }
                    },
                    type = GA4Tagger.GA4TaggerType.EVENT
                )
            )
        }
    }

    /**
     * Built anew on each call. It attaches the showtime meta-info request for data's movie only
     * when that movie has an id.
     */
    private fun taggingModule(): TaggingModule = if (data.movie?.id != null) {
        TaggingModule(MetaInfoRequester.showtimeMetaInfo(MovieMetaInfoQueryWrapper(id = data.movie!!.id!!)))
    } else TaggingModule()

    /**
     * Copies the alternative showtime into the upsell fields and wraps it in a fresh buy action.
     * Call it before the upsell UI reads these fields.
     */
    fun showtimeUpsellDataUpdate(showtime: Showtime) {
        showtimeUpsellBuyTicketAction.value = ClickBuyUpsellShowtimeTicket(MutableLiveData(showtime))
        showtimeUpsellIsSubtitled.value = showtime.isVFST()
        showtimeUpsellIsAccessible.value =  showtime.accessibility?.contains(Accessibility.ACCESSIBLE) ?: false
        showtimeUpsellVersion.value = showtime.versionPreview()

        // This pattern gives the weekday name, a two-digit day, the full month name, a dash and a
        // 24-hour time, in the device's default locale.
        val dateFormatter = SimpleDateFormat("EEEE dd MMMM - HH:mm", Locale.getDefault())

        // An empty string when the alternative has no start.
        showtimeUpsellDate.value = showtime.startsAt?.let {
            dateFormatter.format(showtime.startsAt)
        } ?: ""
    }

    /**
     * Projections add icons first. All 3D variants share one icon, and all IMAX variants share
     * another. Duplicates are kept, so [F_3D, REALD3D] yields two brand_3d entries. That brings
     * the size to 2, so no experience icons are added.
     */
    private fun techno(data: Showtime): ArrayList<Int> {
        val technos: ArrayList<Int> = ArrayList()
        data.projection?.forEach {
            when (it) {
                ProjectionFormat.F_3D, ProjectionFormat.REALD3D -> technos.add(R.drawable.brand_3d)
                ProjectionFormat.IMAX, ProjectionFormat.IMAX3D, ProjectionFormat.IMAX70MM -> technos.add(
                    R.drawable.brand_imax
                )
                else -> {
                    //Nothing
                }
            }
        }
        /**
         * Only put experience icons if we got less than 2 icons for projection
         */
        if (technos.size < 2) {
            // The size check runs once, before this loop. With projection [IMAX] and experiences
            // [ICE, SCREEN_X], the result has three icons.
            data.experience?.forEach {
                when (it) {
                    Experience.ICE -> technos.add(R.drawable.brand_ice)
                    Experience.DOLBY_CINEMA -> technos.add(R.drawable.brand_dolby_cinema)
                    Experience.DOLBY_ATMOS, Experience.ATMOS_EXPERIENCE -> {
                        // This depends on order. Experiences [DOLBY_CINEMA, DOLBY_ATMOS] give only
                        // the Dolby Cinema icon, but [DOLBY_ATMOS, DOLBY_CINEMA] give both icons.
                        if (!technos.contains(R.drawable.brand_dolby_cinema)) technos.add(R.drawable.brand_dolby_atmos)
                    }
                    Experience.MX4D, Experience.E_4DX -> technos.add(R.drawable.brand_4dx)
                    Experience.SCREEN_X -> technos.add(R.drawable.brand_screen_x)
                    Experience.E_4D_EMOTION -> technos.add(R.drawable.brand_4d_e_motion)
                    Experience.LASER_ULTRA -> technos.add(R.drawable.brand_laster_ultra)
                    Experience.ONYX_LED -> technos.add(R.drawable.brand_onyx)
                    Experience.GRAND_LARGE -> technos.add(R.drawable.brand_grand_large)
                    Experience.INFINITE -> technos.add(R.drawable.brand_infinite)
                    else -> {
                        //Nothing
                    }
                }
            }
        }

        return technos
    }

    /**
     * The page event name comes from the host activity's type, and it is an empty string for other
     * hosts or a null context. Two GA4 tags go through one meta-info module, page first, then the
     * modal-open event.
     */
    fun tagOpenShowtimeModal(context: Context?) {
        val parentActivity = context?.composeActivity()
        val parentEvent = when (parentActivity) {
            is TheaterActivity -> "theaterpage/recap"
            is ShowtimeActivity -> "showtimespage/recap"
            is MovieActivity -> "moviepage/recap"
            else -> ""
        }

        val data = this.data
        val module = taggingModule()
        // The page tag reads ga4Parameters() without the upsell flag.
        module.tag(GA4Tagger(parentEvent, data.ga4Parameters(), false))
        // Carries showShowtimeUpSellPush as it is at call time, so set that flag first for it to
        // be reflected.
        module.tag(
            GA4Tagger(
                "showtimes_modal_open",
                data.ga4Parameters(showShowtimeUpSellPush.value),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

}
