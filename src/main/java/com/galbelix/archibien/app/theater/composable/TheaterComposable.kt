/*
 * Renders a theater row for lists and for the theater screen, showing a shimmer placeholder until
 * the data is ready. TheaterItem reads its values from a TheaterState and uses two effects to
 * decide when to swap TheaterItemLoading for the real content. That content is built from
 * TheaterContent, which in turn uses TheaterInfo, plus an optional techno banner from
 * TheaterBannerTechno and a row of action buttons. Clicks run the state's action holders through
 * actionClick, or open the info bottom sheet through TheaterInfoSheetClick when a sheet state is
 * passed in. While the content shows a favorite button, lifecycle events are forwarded to the
 * state.
 */
package com.galbelix.archibien.app.theater.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.ShimmerItem
import kotlinx.coroutines.delay
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Banner naming the projection technology of the theater, shown only to non-premium users; for
 * premium users it composes nothing. Both the whole row and the trailing info icon run the same
 * actionClick with the same state.
 */
@Composable
fun TheaterBannerTechno(
    state: TheaterState,
    actionClick: Action,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so these are the holders of the first state this composable saw.
    // Reading their .value during composition still triggers recomposition when the values change.
    val technoLogo = remember { state.technoLogo }
    val isDolby = remember { state.isDolby }

    // Premium is checked on every composition rather than remembered, so a change in premium
    // status is only seen when something else recomposes this banner.
    if (!PremiumManager.isPremium()) {
        Row(
            modifier = modifier
                .actionClick(actionClick, state)
                .fillMaxWidth()
                .background(DSTheme.colors.background.background_secondary)
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.theater_equipped_text),
                modifier = Modifier.padding(end = spacing_4),
                color = contentColorFor(DSTheme.colors.background.background_secondary),
                style = DSTheme.typography.body_label_bold,
            )

            // When technoLogo holds no value, the IMAX logo is drawn as a fallback. The logo is
            // tinted with content_primary only when isDolby is exactly true; otherwise it keeps
            // its own colours.
            androidx.compose.foundation.Image(
                painter = painterResource(id = technoLogo.value ?: R.drawable.brand_imax),
                contentDescription = stringResource(R.string.content_description_icon),
                modifier = androidx.compose.ui.Modifier.size(width = 40.dp, height = 20.dp),
                contentScale = androidx.compose.ui.layout.ContentScale.FillWidth,
                colorFilter = if (isDolby.value == true) ColorFilter.tint(DSTheme.colors.content.content_primary) else null
            )
            // add a spacer
            Spacer(modifier = Modifier.padding(end = spacing_4))
            // The icon carries its own actionClick as well as the row, so a tap on it triggers the
            // same action with the same state.
            DSIconImg(
                icon = DSIcon.Info,
                width = 16.dp,
                height = 16.dp,
                modifier = Modifier.actionClick(actionClick, state),
                backgroundColor = DSTheme.colors.background.background_secondary
            )
        }
    }
}

/**
 * Two-line name and address block, optionally followed by the distance, booking and techno line
 * from TheaterInfo. Null name or address render as empty lines, which keeps the block height
 * stable.
 */
@Composable
fun TheaterContent(
    name: String?,
    address: String?,
    distance: String?,
    hasBooking: Boolean? = false,
    modifier: Modifier = Modifier,
    hasTheaterInfo: Boolean = false,
    hasDistance: Boolean = false,
    itemState: TheaterState?,
) {

    // spacedBy with CenterVertically puts spacing_4 between the lines and centres the group when
    // the parent is taller than the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            spacing_4,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name ?: "",
            color = contentColorFor(DSTheme.colors.background.background_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_text_bold,
        )
        Text(
            text = address ?: "",
            color = DSTheme.colors.content.content_secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_label_medium,
        )
        // TheaterItem passes !isTheaterActivity here, so the info line appears in lists but not on
        // the theater screen.
        if (hasTheaterInfo) {
            TheaterInfo(
                distance = distance,
                hasBooking = hasBooking,
                hasDistance = hasDistance,
                itemState = itemState
            )
        }
    }
}

/**
 * Builds the line under the address in this order: distance icon and text, an optional dot
 * separator, then either techno pills or an online ticketing mark, never both. Example:
 * hasDistance true, distance "2 km", hasBooking true and no techno gives pin icon, "2 km", a dot,
 * then the check icon and the ticketing label.
 */
@Composable
fun TheaterInfo(
    distance: String?,
    hasBooking: Boolean? = false,
    hasDistance: Boolean,
    itemState: TheaterState?,
) {
    // With no itemState, fresh false holders stand in, so every techno check below fails and only
    // the distance and booking parts can show. These holders are remembered without a key, so a
    // later itemState is not picked up.
    val isImax = remember { itemState?.isImax ?: mutableStateOf(false) }
    val isDolby = remember { itemState?.isDolby ?: mutableStateOf(false) }
    val isAtmos = remember { itemState?.isAtmos ?: mutableStateOf(false) }
    val technoClickAction = remember { itemState?.technoClickAction ?: mutableStateOf<Action?>(null) }
    // Unlike TheaterItem, Atmos counts as techno here. The flag is recomputed on every
    // composition, so it follows changes in the three holders.
    val hasTechno = (isImax.value == true) || (isDolby.value == true) || (isAtmos.value
        ?: false) == true

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The distance icon shows whenever hasDistance is true, even if the distance text is null.
        if (hasDistance) {
            DSIconImg(
                icon = DSIcon.Distance,
                width = 16.dp,
                height = 16.dp,
                iconTint = DSTheme.colors.content.content_secondary
            )
            distance?.let {
                Text(
                    text = it, color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_label_medium,
                )
            }
            // The dot only separates the distance from the ticketing mark below, which is the else
            // branch of hasTechno, so it is skipped whenever pills would take that place.
            if (hasBooking == true && !hasTechno) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = spacing_4)
                        .size(spacing_4)
                        .clip(CircleShape)
                        .background(DSTheme.colors.content.content_secondary)
                )
            }
        }

        if (hasTechno) {

            // techno pills are only shown in the AlloCiné app
            if (applicationContext.isGalbelix && itemState != null) {

                // Only one pill is drawn: IMAX has priority, then Dolby, then Atmos. Example:
                // isImax false, isDolby true, isAtmos true gives the Dolby Cinema pill only.
                if (isImax.value == true) {
                    // Horizontal padding separates the pill from the distance text; with no
                    // distance the pill sits flush at the start of the row.
                    val paddingModifier = if (hasDistance) spacing_4 else 0.dp
                    DSPills(
                        size = PillsSize.SMALL_PRODUCTION_HEADER,
                        type = PillsType.IMAX,
                        modifier = Modifier
                            .padding(horizontal = paddingModifier)

                            .actionClick(technoClickAction.value, itemState),
                        icon = DSIcon.Imax
                    )
                } else {
                    if (isDolby.value == true) {
                        val paddingModifier = if (hasDistance) spacing_4 else 0.dp
                        DSPills(
                            size = PillsSize.SMALL_PRODUCTION_HEADER,
                            type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                            modifier = Modifier
                                .padding(horizontal = paddingModifier)

                                .actionClick(technoClickAction.value, itemState),
                            icon = DSIcon.DolbyCinema,
                            iconTint = DSColors.white
                        )
                    }
                    // Atmos requires isDolby to be exactly false, not null. With isImax false,
                    // isDolby null and isAtmos true, hasTechno is true but no pill and no
                    // ticketing mark are drawn.
                    if (isAtmos.value == true && isDolby.value == false) {
                        val paddingModifier = if (hasDistance) spacing_4 else 0.dp
                        DSPills(
                            size = PillsSize.SMALL_PRODUCTION_HEADER,
                            type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                            modifier = Modifier
                                .padding(horizontal = paddingModifier)

                                .actionClick(technoClickAction.value, itemState),
                            icon = DSIcon.DolbyAtmos
                        )

                    }
                }
            }
        } else if (hasBooking == true) {
            // The ticketing check is reached only when no techno flag is set and hasBooking is
            // exactly true.
            DSIconImg(
                icon = DSIcon.Check,
                width = 16.dp,
                height = 16.dp,
                iconTint = DSTheme.colors.content.content_secondary
            )
            Text(
                text = stringResource(id = R.string.showtime_hasOnlineTicketing_title),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium,
            )
        }
    }
}

/**
 * Full theater row. It shows the loading skeleton until the page load state reports data and
 * theaterData has a value, then shows the banner, the main row and, on the theater screen, the
 * action buttons. bottomSheetState switches the row click from theaterClick to opening the info
 * sheet.
 */
@Composable
fun TheaterItem(
    modifier: Modifier = Modifier,
    state: TheaterState,
    bottomSheetState: BottomSheetState? = null,
    isShowtimeNearbyTab: Boolean = false,
    loadState: MutableState<LoadState>,
    isDisplayBanner: Boolean = false,
) {
    // These holders are keyed on state, so passing a different TheaterState re-reads them. Reading
    // .value later keeps each part of the row reactive to changes.
    val name = remember(state) { state.name }
    val address = remember(state) { state.address }
    val picture = remember(state) { state.picture }
    val hasBooking = remember(state) { state.hasBooking }
    val distance = remember(state) { state.distance }
    val isFavorite = remember(state) { state.isFavorite }
    val isClickableState = remember(state) { state.isClickableState }
    val isAccessibilityPlatform = remember(state) { state.isAccessibilityPlatform }
    val isImax = remember(state) { state.isImax }
    val isDolby = remember(state) { state.isDolby }
    // Only IMAX and Dolby count as techno here. This flag drives the top banner and the techno
    // shimmer in the loading skeleton.
    val hasTechno = (isImax.value == true) || (isDolby.value == true)
    var favoriteButtonAction = remember(state) { state.favoriteButtonAction }
    var technoClickAction = remember(state) { state.technoClickAction }
    var mapClickAction = remember(state) { state.mapClickAction }
    var accessibilityPlatformClick = remember(state) { state.accessibilityPlatformClick }
    var theaterClick = remember(state) { state.theaterClick }
    // The shared login state is remembered without a key. It gates the favorite action button of
    // the theater screen.
    var isLoggedIn = remember { MACLoginManager.loggedInState }
    // Remembered without a key, so the holder passed on first composition stays in use even if a
    // different MutableState is passed later.
    @Suppress("NAME_SHADOWING") val loadState = remember { loadState }
    val theaterData = remember(state) { state.theaterData }

    // the shimmer stays until the page data is available and the theater is loaded
    val showContent = remember { mutableStateOf(false) }
    // Restarts on each load state change and waits 250 ms before deciding. If the state changes
    // again within that time, the pending check is cancelled and a new one starts, so brief
    // flickers do not reveal the content.
    LaunchedEffect(loadState.value) {
        delay(250)

        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && theaterData.value != null
    }

    // Runs without delay when theaterData changes. When the data arrives after the page is already
    // DATA_AVAILABLE, the content appears at once instead of waiting for another load state
    // change.
    LaunchedEffect(theaterData.value) {
        showContent.value = loadState.value == LoadState.DATA_AVAILABLE && theaterData.value != null
    }

    if (!showContent.value) {
        // The skeleton gets the same layout flags as the real content, so its shape matches what
        // replaces it.
        TheaterItemLoading(
            state.isTheaterActivity,
            state.hasFavorite,
            hasTechno,
            state.technoAnchor
        )
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top banner needs four things: isDisplayBanner, IMAX or Dolby, the TOP anchor and
            // a non-null techno click action. TheaterBannerTechno itself still hides for premium
            // users.
            if (isDisplayBanner && hasTechno && state.technoAnchor == TheaterInfoTechnoAnchor.TOP) {
                technoClickAction?.value?.let {
                    TheaterBannerTechno(
                        state,
                        it,
                        Modifier.padding(bottom = 8.dp)
                    )
                }

            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Horizontal padding is only added on the theater screen. List rows rely on their
                // parent for insets.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = if (state.isTheaterActivity) spacing_16 else 0.dp)
                        .conditional(isClickableState.value == true && bottomSheetState == null) {
                            // This block requires bottomSheetState == null and the next one
                            // requires it non-null, so the row never gets both the theater click
                            // and the sheet click.
                            actionClick(theaterClick.value, state)
                        }
                        .conditional(bottomSheetState != null) {
                            // A new TheaterInfoSheetClick is created on each recomposition. It
                            // captures the current sheet and theater state.
                            clickable(onClick = TheaterInfoSheetClick(bottomSheetState, state))
                        },
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        data = picture.value,
                        modifier = Modifier
                            .size(spacing_40)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    // Weight 5 against weight 1 for the info icon and the favorite box gives the
                    // text most of the row width. Example: with both the icon and the box present,
                    // the text gets 5/7 of the space left after the picture and the spacing.
                    TheaterContent(
                        name = name.value,
                        address = address.value,
                        distance = distance.value,
                        hasBooking = hasBooking.value,
                        modifier = Modifier.weight(5f),
                        hasTheaterInfo = !state.isTheaterActivity,
                        hasDistance = isShowtimeNearbyTab && (distance.value != null),
                        itemState = state,
                    )

                    // The info icon only appears on the theater screen. It has no click of its
                    // own; taps reach the row click.
                    if (state.isTheaterActivity) {
                        DSIconImg(
                            icon = DSIcon.Info,
                            width = spacing_16,
                            height = spacing_16,
                            modifier = Modifier.weight(1f),
                            backgroundColor = DSTheme.colors.background.background_secondary
                        )
                    }

                    if (state.hasFavorite) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // Keyed on the current favorite value, so the remembered holder is
                            // taken again whenever that value flips. A null value shows the toggle
                            // as unchecked.
                            val isFavoriteState: MutableState<Boolean?> =
                                rememberSaveable(state.isFavorite.value) { state.isFavorite }

                            DSButton(
                                type = ButtonType.TOGGLE,
                                size = ButtonSize.SMALL,
                                icon = DSIcon.Heart,
                                checkedState = isFavoriteState.value ?: false,
                                modifier = Modifier.actionClick(
                                    favoriteButtonAction?.value,
                                    state
                                )
                            )
                        }
                    }
                }

                if (state.isTheaterActivity) {
                    // The order of these labels is relied on below: index 0 is favorite, 1 is map
                    // and 2 is accessibility.
                    val labelItems = listOf(
                        R.string.theater_favorite_add_button, R.string.theater_show_map_button,
                        R.string.acces_libre_showtimes_button_title
                    )
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacing_16),
                        contentPadding = PaddingValues(horizontal = spacing_16),
                        horizontalArrangement = Arrangement.spacedBy(spacing_8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each index picks its action holder and icon. A button is drawn only when
                        // the chosen holder exists and holds an action, so missing actions leave
                        // no gap.
                        itemsIndexed(labelItems) { index, itemId ->
                            var text = stringResource(id = itemId)
                            // Error is only a default. Every branch that returns a holder first
                            // sets a real icon, and null branches draw nothing.
                            var icon: DSIcon = DSIcon.Error
                            val action = when (index) {
                                0 -> {
                                    // Logged-out users get no favorite button. When the theater is
                                    // already a favorite, the label switches to the remove text.
                                    if (!isLoggedIn.value) null
                                    else {
                                        icon = DSIcon.Heart
                                        if (isFavorite.value == true) {
                                            text =
                                                stringResource(id = R.string.theater_favorite_remove_button)
                                        }
                                        favoriteButtonAction
                                    }
                                }

                                1 -> {
                                    icon = DSIcon.Pin
                                    mapClickAction
                                }

                                else -> {
                                    // The accessibility button only appears when
                                    // isAccessibilityPlatform is exactly true.
                                    if (isAccessibilityPlatform.value != true) null
                                    else {
                                        icon = DSIcon.Accessibility
                                        accessibilityPlatformClick
                                    }
                                }
                            }

                            // Example: a logged-out user, a map action set and no accessibility
                            // platform gives a single Pin button labelled with the map text.
                            if (action?.value != null) {
                                DSButton(
                                    textStr = text,
                                    type = ButtonType.PRIMARY,
                                    size = ButtonSize.SMALL,
                                    icon = icon,
                                    modifier = Modifier.actionClick(action.value, state)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The observer is registered only while the real content with a favorite button is
        // composed. When the row falls back to the skeleton or leaves composition, onDispose
        // removes it.
        if (state.hasFavorite) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, so a new owner removes the old observer before the new
            // one is added.
            DisposableEffect(lifecycleOwner) {
                // Every lifecycle event is forwarded unfiltered to the state, which decides what
                // to do with it.
                val observer = LifecycleEventObserver { _, event ->
                    state.onLifeCycleStateChange(event)
                }
                lifecycleOwner.lifecycle.addObserver(observer)

                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }

}

/**
 * Shimmer skeleton mirroring the layout of TheaterItem: an optional techno bar, a 40 dp circle for
 * the picture, two text lines, an optional favorite pill and, on the theater screen, three button
 * placeholders.
 */
@Composable
fun TheaterItemLoading(
    isTheaterActivity: Boolean,
    hasFavorite: Boolean,
    hasTechno: Boolean,
    technoAnchor: TheaterInfoTechnoAnchor,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The techno shimmer goes above or below the body depending on the anchor, matching where
        // the banner would appear.
        if (hasTechno && technoAnchor == TheaterInfoTechnoAnchor.TOP) {
            ShimmerItem(
                Modifier
                    .padding(bottom = 8.dp),
                height = 32.dp
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerItem(
                    width = 40.dp,
                    height = 40.dp,
                    clipValue = CircleShape
                )
                Column(
                    modifier = Modifier.weight(5f),
                    verticalArrangement = Arrangement.spacedBy(
                        spacing_4,
                        Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The typography styles match the real name and address texts, so the
                    // placeholder lines take the same height as the text they stand for.
                    ShimmerItem(
                        width = 230.dp,
                        clipValue = DSTheme.shapes.radius_8,
                        style = DSTheme.typography.body_text_bold

                    )
                    ShimmerItem(
                        width = 230.dp,
                        clipValue = DSTheme.shapes.radius_8,
                        style = DSTheme.typography.body_label_medium
                    )
                }

                if (hasFavorite) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        ShimmerItem(
                            width = 48.dp,
                            height = 32.dp,
                            clipValue = DSTheme.shapes.radius_100,
                        )
                    }
                }
            }

            // One pill per entry of the same three labels as the real action row. All three are
            // drawn even though some real buttons may later be hidden.
            if (isTheaterActivity) {
                val labelItems = listOf(
                    R.string.theater_favorite_add_button, R.string.theater_show_map_button,
                    R.string.acces_libre_showtimes_button_title
                )
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_16),
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    itemsIndexed(labelItems) { _, _ ->

                        ShimmerItem(
                            width = 88.dp,
                            clipValue = DSTheme.shapes.radius_100,
                        )
                    }
                }
            }

            if (hasTechno && technoAnchor == TheaterInfoTechnoAnchor.BOTTOM) {
                ShimmerItem(
                    Modifier
                        .padding(top = 8.dp),
                    height = 32.dp
                )
            }
        }
    }
}

/**
 * Click handler for the theater row when a bottom sheet is present. It implements () -> Unit so it
 * can be passed straight to clickable. Opening the sheet comes before tagging the screen; a null
 * sheet state skips the opening but still tags the screen.
 */
internal class TheaterInfoSheetClick(
    private val bottomSheetState: BottomSheetState?,
    private val theaterState: TheaterState,
) : () -> Unit {
    override fun invoke() {
        bottomSheetState?.openSheet("THEATER_INFO")
        theaterState.tagScreen()
    }
}

/**
 * DisposableEffectResult that removes the given observer from the owner's lifecycle, the same
 * cleanup as the onDispose block in TheaterItem.
 */
internal class TheaterItemDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer = observer)
    }
}

/**
 * Adapts a key function of (index, item) into the index-only form a lazy list asks for, by looking
 * up the item at that index. An index outside items throws IndexOutOfBoundsException.
 */
internal class TheaterItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

/**
 * Same lookup as TheaterItemKey, for the loading list: it calls key with the index and the item
 * found there.
 */
internal class TheaterItemLoadingKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

// Every item has the same (null) content type.
internal class TheaterItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}

// Every item has the same (null) content type.
internal class TheaterItemLoadingContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Returns null both for a null item and for a non-null one, since let maps any item to null.
     */
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}

/**
 * Shimmer placeholders shown in place of the three action buttons while the theater is loading.
 */
internal class TheaterItemLoadingContent(
    private val items: List<Any?>,
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Composable function type with explicit composer and changed parameters. Indexes 0 to 2 each
     * draw the same 160 by 32 dp rounded pill; any other index draws nothing.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (items[index] as Number).toInt()
        when (index) {
            0 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    clipValue = DSTheme.shapes.radius_100,
                )
            }
            1 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    clipValue = DSTheme.shapes.radius_100,
                )
            }
            2 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    clipValue = DSTheme.shapes.radius_100,
                )
            }
        }
    }
}
