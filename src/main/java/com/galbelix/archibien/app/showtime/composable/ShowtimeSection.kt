/*
 * Renders the "today's showtimes" block of a movie screen in Jetpack Compose. The block's body is
 * chosen from the section state: a presale or preview card, a horizontal paged list of theaters
 * with their next showtimes, a default block with nearby and search buttons plus a
 * favorite-theaters prompt, or a native ad. ShowtimeSection reads several MutableState fields of
 * ShowtimeSectionState and, while in THEATERS mode, watches the paging view model's load state,
 * writing DEFAULT back into the shared section type when that state is EMPTY. Each theater card
 * merges its showtime groups, sorts them with the two comparators at the end, shows the first
 * three and attaches Dolby upsell data when another showtime qualifies. Clicks either dispatch
 * Action objects through the section state or start activities directly.
 */
package com.galbelix.archibien.app.showtime.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.state.ShowtimeItemState
import com.galbelix.archibien.app.showtime.state.ShowtimeSectionState
import com.galbelix.archibien.app.showtime.state.ShowtimeSectionType
import com.galbelix.archibien.app.showtime.state.hasAnotherShowtimeWithDolbyCinema
import com.galbelix.archibien.app.showtimelist.composable.ShowtimeCell
import com.galbelix.archibien.app.showtimelist.viewmodel.TheaterWithShowtimesHorizontalListVM
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.activity.NearbyTheatersActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.ads.composable.MovieShowtimePresaleNative
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.collections.take

/**
 * Prompt row whose subtitle, button label and button behaviour all switch on login state: a
 * logged-in user is sent to the nearby theaters screen to add one, anyone else gets the login
 * bottom sheet.
 */
@Composable
private fun ShowtimeFavoriteTheatersCell(movieId: String?) {
    // Delegating to the login manager's shared state object makes a login or logout recompose this
    // cell, so the texts and the click branch below stay in step with the session.
    val isLogged by remember { MACLoginManager.loggedInState }
    val context = LocalContext.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DSIconImg(
                    icon = DSIcon.Heart,
                    height = spacing_12, width = spacing_12,
                    iconTint = DSTheme.colors.content.content_primary,
                )
                Text(
                    text = stringResource(R.string.movie_showtimes_theaters_favorite_title),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                )
            }
            val resId = if (isLogged) R.string.movie_showtimes_add_theater_title
            else R.string.showtimes_favorite_theater_login_subtitle
            Text(
                text = stringResource(resId),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
            )
        }
        val buttonTitleId = if (isLogged) R.string.general_add_button
        else R.string.mac_sign_in_button
        // The lambda captures isLogged from the composition that built it; a login change
        // recomposes and rebuilds it, so the branch matches what the label shows.
        DSButton(
            size = ButtonSize.SMALL, type = ButtonType.PRIMARY,
            text = buttonTitleId,
            modifier = Modifier.padding(start = spacing_8),
            onActionClicked = {
                if (isLogged) NearbyTheatersActivity.startActivity(context)
                else context.showLoginBottomSheet()
            },
        )
    }
}

/**
 * Shared card for both PRESALE and PREVIEW sections; only the header title differs. The countdown
 * pill appears only when previewCountdown is non-null, and a null previewText renders as an empty
 * line rather than hiding the row.
 */
@Composable
private fun ShowtimePresaleCell(title: String, state: ShowtimeSectionState) {
    val previewText: String? by remember { state.previewText }
    val previewCountdown: String? by remember { state.previewCountdown }
    // Read through remember so the card recomposes when the section state's movie, text or
    // countdown change.
    val movie: Movie? by remember { state.movie }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DSTheme.colors.border.border_primary,
                shape = DSTheme.shapes.radius_16
            )
            .padding(spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_bold
            )

            previewCountdown?.let { text ->
                DSPills(label = text, size = PillsSize.SMALL, type = PillsType.PRIMARY)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This local shadows the title parameter inside the column; the parameter is only
                // used by the header row above.
                val title = stringResource(R.string.movie_preview_card_available_sales_subtitle)
                Text(
                    title,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_caption_bold
                )
                Text(
                    previewText ?: "",
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_small_medium
                )
            }

            // The click goes through actionClick, which dispatches ClickMovieShowtime with the
            // state as handler; the movie is wrapped in a new MutableLiveData on each composition
            // and may be null.
            DSButton(
                text = R.string.movie_preview_card_book_button,
                size = ButtonSize.SMALL,
                type = ButtonType.BRAND,
                icon = DSIcon.Ticket,
                modifier = Modifier.actionClick(
                    ClickMovieShowtime(MutableLiveData<Movie>(movie)),
                    state
                )
            )
        }
    }
}

/**
 * Preview fills only the text and countdown fields, so it shows the pill and subtitle with the
 * presale title.
 */
@DarkLightPreviews
@Composable
private fun ShowtimePresaleCellPreview() {
    DSTheme {
        val previewState = ShowtimeSectionState().apply {
            previewText.value = "A partir du 12 octobre dans 21 cinémas"
            previewCountdown.value = "J-30"
        }
        ShowtimePresaleCell(stringResource(id = R.string.movie_page_showtime_presale_title), previewState)
    }
}


/**
 * Emits nothing at all when the section type is NONE and no native ad is requested; when the ad
 * flag is set it wins over every section type.
 */
@Composable
fun ShowtimeSection(
    modifier: Modifier, state: ShowtimeSectionState, bottomSheetState: BottomSheetState,
) {
    // A var delegate onto the shared MutableState, so assigning type below writes back into
    // state.sectionType and changes the section for every reader of that state.
    var type by remember { state.sectionType }
    val showNativeAd by remember { state.showNativeAd }
    val movie by remember { state.movie }
    if (type != ShowtimeSectionType.NONE || showNativeAd) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section header
            val title = stringResource(R.string.movie_showtimes_today_title)
            // Rebuilt on each composition; the D-Day font is used only when the current D-Day
            // operation is active for this movie's id, which is null until a movie is set.
            val header = BlockHeader(
                title = title,
                useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(movie?.id),
            )
            // Remembered without keys, so the header action keeps the LiveData built from the
            // first composition's header even if the header is rebuilt later.
            val clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
            DSSectionHeader(
                header = header,
                headerClickAction = clickOnHeader,
                state = state,
                paddingValues = PaddingValues(bottom = spacing_16)
            )

            // Theaters paging list
            val theatersPagingVM by remember { state.theatersShowtimePagingVM }
            // Only launched while in THEATERS mode and keyed on the load state value read here.
            // Example: the list finishes loading with no theaters, the value becomes EMPTY, the
            // effect sets DEFAULT, and the next composition shows the nearby/search buttons; with
            // the effect then gone, nothing here switches back to THEATERS.
            if (type == ShowtimeSectionType.THEATERS) LaunchedEffect(theatersPagingVM?.loadState?.value) {
                type = if (theatersPagingVM?.loadState?.value == LoadState.EMPTY)
                    ShowtimeSectionType.DEFAULT
                else ShowtimeSectionType.THEATERS
            }

            // Rendering
            if (showNativeAd) {
                // Shadows the section state inside this branch; if no ad state has been set yet
                // the section shows only its header.
                val state by remember { state.presalesNativeAdState }
                state?.let {
                    MovieShowtimePresaleNative(it)
                }
            } else when (type) {
                ShowtimeSectionType.PRESALE -> {
                    val title = stringResource(R.string.movie_page_showtime_presale_title)
                    ShowtimePresaleCell(title, state)
                }

                ShowtimeSectionType.PREVIEW -> {
                    val title = stringResource(R.string.movie_release_preview_title)
                    ShowtimePresaleCell(title, state)
                }

                // Renders nothing under the header until the paging view model has been set on the
                // state.
                ShowtimeSectionType.THEATERS -> theatersPagingVM?.let { vm ->
                    ShowtimeTheaterList(vm, bottomSheetState, state.selectedShowtimeItemState)
                }

                ShowtimeSectionType.DEFAULT -> {
                    ShowtimeSectionDefault(state)
                }

                ShowtimeSectionType.NONE -> {}

                else -> {}
            }
        }
    }
}

/**
 * Bordered, rounded tile with an icon and label; the click is dispatched through actionClick with
 * stateClickHandler as the receiver of the action.
 */
@Composable
private fun ShowtimeSectionButton(
    modifier: Modifier = Modifier, icon: DSIcon, wording: String, actionClick: Action, stateClickHandler: BaseState
) {
    Box(
        modifier.clip(DSTheme.shapes.radius_16)
            .border(
                width = 1.dp,
                color = DSTheme.colors.border.border_primary,
                shape = DSTheme.shapes.radius_16
            )
            .actionClick(actionClick, stateClickHandler)
            .padding(spacing_16),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DSIconImg(
                icon = icon,
                height = spacing_12, width = spacing_12,
                iconTint = DSTheme.colors.content.content_primary,
            )
            Text(
                text = wording,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_label_bold,
            )
        }
    }
}

/**
 * Fallback body with two equal-width tiles (both weighted 1f so they split the row) followed by
 * the favorite-theaters prompt; each tile wraps the current movie in a fresh MutableLiveData.
 */
@Composable
private fun ShowtimeSectionDefault(state: ShowtimeSectionState) {
    val movie by remember { state.movie }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.Top
        ) {
            ShowtimeSectionButton(
                modifier = Modifier.weight(1f),
                icon = DSIcon.Pin,
                wording = stringResource(R.string.movie_showtimes_nearby_button),
                actionClick = ClickNearbyTheater(MutableLiveData(movie)),
                stateClickHandler = state,
            )
            ShowtimeSectionButton(
                modifier = Modifier.weight(1f),
                icon = DSIcon.Search,
                wording = stringResource(R.string.movie_showtimes_search_button),
                actionClick = ClickTheaterSearchBar(MutableLiveData(movie)),
                stateClickHandler = state,
            )
        }
        Spacer(modifier = Modifier.height(spacing_16))
        ShowtimeFavoriteTheatersCell(movie?.id)
    }
}

/**
 * Card for one theater: a tappable header opening the theater screen, then up to three showtime
 * cells. The lint suppression covers the interaction source created on each composition, and the
 * null indication removes the ripple. IntrinsicSize.Min sizes the card from its content's minimum
 * width (the showtime row is at least 270dp), so the fillMaxWidth header fits that width and the
 * name ellipsizes on one line instead of widening the card.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
private fun ShowtimeTheaterCell(
    theater: Theater?,
    showtimes: List<Showtime>,
    bottomSheetState: BottomSheetState,
    selectedShowtimeItemState: MutableState<ShowtimeItemState?>,
    shouldUseShowtimeFixedHeight: Boolean = false,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = DSTheme.colors.border.border_primary,
                shape = DSTheme.shapes.radius_16
            )
            .padding(spacing_16)
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null // disable the ripple here
                ) {
                    // A null theater or theater id makes the tap do nothing.
                    theater?.id?.let {
                        TheaterActivity.startActivity(context, it)
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DSIconImg(
                    icon = DSIcon.Heart,
                    height = spacing_12, width = spacing_12,
                    iconTint = DSTheme.colors.content.content_primary,
                )
                Text(
                    theater?.name ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold,
                    overflow = TextOverflow.Ellipsis, softWrap = false,
                    maxLines = 1,
                )
            }
            DSIconImg(
                DSIcon.ChevronForward,
                height = spacing_20, width = spacing_20,
                modifier = Modifier.padding(start = spacing_8),
                iconTint = DSTheme.colors.content.content_secondary,
            )
        }
        Row(
            modifier = Modifier.widthIn(min = 270.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.Top
        ) {
            // Only the first three sorted showtimes get cells, but the upsell search receives the
            // full list, so a Dolby alternative can be found among showtimes that are not
            // displayed.
            for (s in showtimes.take(3)) {
                val showtimeItemState = ShowtimeItemState(s)
                // Any exception from the upsell lookup is logged to Crashlytics with the theater
                // and movie ids and the full showtime list; the cell is still drawn, just without
                // the upsell push.
                try {
                    // for dolby showtimeUpsell
                    val upsellShowtime = s.hasAnotherShowtimeWithDolbyCinema(showtimes)
                    if (upsellShowtime != null) {
                        showtimeItemState.run {
                            showShowtimeUpSellPush.value = true
                            showtimeUpsellDataUpdate(upsellShowtime)
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().run {
                        var message = "ShowtimesRow - dolbyUpsell - "
                        message += if (s is Showtime) {
                            val theaterId = s.theater?.id
                            val movieId = s.movie?.id
                            "theaterId : $theaterId, " + "movieId : $movieId, " + "showtime : $s, " + "movieShowTimeFullList : $showtimes"
                        } else {
                            "showtime : $s, " + "movieShowTimeFullList : $showtimes"
                        }
                        log(message)
                        recordException(e)
                    }
                }

                // Every cell shares the section's selectedShowtimeItemState, which the cells
                // receive to track the selected showtime across theaters.
                ShowtimeCell(
                    showtimeItemState,
                    selectedShowtimeItemState,
                    bottomSheetState,
                    fixedHeight = shouldUseShowtimeFixedHeight
                )
            }
        }
    }
}

/**
 * Horizontal paged list of theater cards. The fixed-height flag lives at list level and is only
 * ever set to true, so once any composed item has a technology label among its first three
 * showtimes, that item and every item composed afterwards use the fixed showtime height.
 */
@Composable
private fun ShowtimeTheaterList(
    pagingVM: TheaterWithShowtimesHorizontalListVM,
    bottomSheetState: BottomSheetState,
    selectedShowtimeItemState: MutableState<ShowtimeItemState?>
) {
    var shouldUseFixedShowtimeHeight by remember {
        mutableStateOf(false)
    }
    // Item lambda for each loaded element; the two ignored parameters are not needed to build a
    // card.
    BaseHorizontalTypedList(pagingVM) { theaterWithShowtimeList, _, _ ->
        // gather all showtimes of the theater and sort them
        val listShowTimes = ArrayList<Showtime>()
        // The showtimes field is a nullable collection of nullable groups; null groups contribute
        // nothing thanks to orEmpty, and all groups are flattened into one list before sorting.
        theaterWithShowtimeList.showtimes?.forEach {
            listShowTimes.addAll(it?.toList().orEmpty())
        }
        // Local showtimes come first, and ties are ordered by start time. Example: A (local,
        // 20:00), B (not local, 14:00), C (local, 18:00) sort to C, A, B, so the card shows C, A
        // and B.
        listShowTimes.sortWith(ShowtimeThenByComparator(ShowtimeLocalShowtimesComparator()))

        // check if there is at least one showtime that have techno
        // we will use the the same height for all cells
        val hasTechno = listShowTimes.take(3).map(fun(s: Showtime): Boolean {
            // Builds a throwaway ShowtimeItemState per showtime just to read its techno list,
            // checking the same three showtimes the card will display.
            return ShowtimeItemState(s).techno.isNotEmpty()
        })

        // Example: the first theater's three showtimes have no techno, so the flag stays false;
        // the second theater's do, so the flag turns true, and the first card picks up the fixed
        // height when it recomposes.
        if (hasTechno.any { it })
            shouldUseFixedShowtimeHeight = true

        ShowtimeTheaterCell(
            theater = theaterWithShowtimeList.theater,
            showtimes = listShowTimes,
            bottomSheetState,
            selectedShowtimeItemState,
            shouldUseFixedShowtimeHeight
        )
    }
}

/**
 * Applies the wrapped comparator first and falls back to startsAt only on a tie; compareValues
 * orders a null startsAt before any value. Both showtimes must be non-null when they tie, because
 * of the non-null assertions.
 */
class ShowtimeThenByComparator(private val comparator: java.util.Comparator<in Showtime>) :
    java.util.Comparator<Showtime> {
    override fun compare(o1: Showtime?, o2: Showtime?): Int {
        val result = comparator.compare(o1, o2)
        return if (result != 0) result else compareValues(o1!!.startsAt, o2!!.startsAt)
    }
}

/**
 * Stateless primary key for the theater card sort; both arguments must be non-null because of the
 * non-null assertions.
 */
class ShowtimeLocalShowtimesComparator : Comparator<Showtime> {

    // Showtimes with local showtimes sort first (false < true after negation).
    override fun compare(o1: Showtime?, o2: Showtime?): Int {
        // Example: a showtime with local showtimes negates to false and one without negates to
        // true, so compareValues returns negative and the local showtime comes first.
        return compareValues(!o1!!.localShowtimes(), !o2!!.localShowtimes())
    }

}
