/*
 * Compose pieces for a profile screen's sections: a tappable header row, and a card that shows a
 * loading shimmer, an empty view or a poster mosaic with a caption. MACCardItem reads the
 * totalCount holder of its MACEntityCardBaseLoadState and picks one of three bodies, then always
 * draws MACCardItemCaption beneath. The poster body measures itself with BoxWithConstraints and
 * hands those bounds to MosaicImagesCard, which places each image through fractalPosition. Clicks
 * are sent through actionClick together with the state object, except in MACListEmptyView, which
 * calls a plain lambda. The two preview functions render the card and its empty view inside
 * DSTheme.
 */
package com.galbelix.archibien.app.myallocine.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.common.state.MACEntityCardBaseLoadState
import com.galbelix.archibien.app.myallocine.homepage.state.MACHeaderProfileState
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACHeaderType
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.fractalPosition
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSRanking
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.RankingSize
import com.galbelix.archibien.common.composable.RankingType
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.R

/**
 * Builds a BlockHeader for either movies or series and lays it out as a single clickable row. The
 * title resource depends on both the header type and whether the profile belongs to the current
 * user, and the count text comes from the matching holder on state.
 */
@Composable
fun MACCRowSimpleHeader(
    state: MACHeaderProfileState,
    type: MACHeaderType,
    isCurrentUser: Boolean
) {
    // Only the holder object is remembered, and its value is read below on each composition. The
    // remember call is keyed on state, so if a different state instance is passed in later, new
    // holders are taken from it.
    val moviesCount = remember(state) { state.getMovieCount() }
    val seriesCount = remember(state) { state.getSeriesCount() }
    // This when is used as a value without an else branch, so MOVIE and SERIES cover every
    // MACHeaderType. The two branches differ only in the title resources and in which count holder
    // supplies countStr.
    val header = when (type) {
        MACHeaderType.MOVIE -> {
            // A true isCurrentUser picks the "my movies" wording, and false picks the wording for
            // another user's list.
            val headerTitle = if (isCurrentUser) {
                R.string.mac_my_movies_nav_bar_title
            } else {
                R.string.mac_user_movies_nav_bar_title
            }
            BlockHeader(
                title = stringResource(id = headerTitle),
                countStr = moviesCount.value
            )
        }
        MACHeaderType.SERIES -> {
            val headerTitle = if (isCurrentUser) {
                R.string.mac_profile_tvshows_navbar_title
            } else {
                R.string.mac_user_profile_tvshows_navbar_title
            }
            BlockHeader(
                title = stringResource(id = headerTitle),
                countStr = seriesCount.value
            )
        }
    }
    // A new MutableLiveData wrapping the header is built on each composition and passed, along
    // with state, to actionClick as a ClickOnHeader action. The row's height comes from the shared
    // header dimension resource, not from its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .actionClick(
                ClickOnHeader(MutableLiveData(header)),
                state
            )
            .height(dimensionResource(id = R.dimen.material_header_height)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .align(alignment = Alignment.CenterVertically)
        ) {
            // The three references form a horizontal chain: the title ends at the count, the count
            // ends at the arrow icon, and the icon is pinned to the parent's end. This lets the
            // one-line title ellipsize before it reaches the count and the arrow.
            val (title, count, actionIcon) = createRefs()
            Text(
                text = header.title,
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(anchor = parent.start)
                        top.linkTo(anchor = parent.top)
                        end.linkTo(anchor = count.start)
                    },
                style = DSTheme.typography.display_title,
                color = contentColorFor(DSTheme.colors.background.background_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count group is emitted only when countStr is non-null. It starts with a 4dp
            // circular dot drawn in the secondary content colour, which separates the count from
            // the title.
            header.countStr?.let {
                Row(
                    modifier = Modifier
                        .constrainAs(count) {
                            start.linkTo(anchor = title.end)
                            top.linkTo(anchor = title.top)
                            end.linkTo(anchor = actionIcon.start)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .padding(start = spacing_4, end = spacing_4)
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(DSTheme.colors.content.content_secondary)
                            .align(alignment = Alignment.CenterVertically)
                    )
                    Text(
                        text = it,
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.display_subtitle
                    )
                }
            }
            DSIconImg(
                icon = DSIcon.ArrowForward,
                width = 24.dp,
                height = 24.dp,
                modifier = Modifier
                    .constrainAs(actionIcon) {
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = parent.top)
                    },
                iconTint = DSTheme.colors.switchTrack
            )
        }
    }
}

/**
 * Chooses the card body from state.totalCount and always appends the caption. hasEmptyViewCta is
 * forwarded to the empty view to control its button, and isWantToSee and isSeries only select the
 * ranking badge.
 */
@Composable
fun MACCardItem(
    state: MACEntityCardBaseLoadState,
    isWantToSee: Boolean,
    hasEmptyViewCta: Boolean = true,
    isSeries: Boolean = false
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val totalCountStr = state.totalCount.value
        // A null value shows the loading shimmer and a value of 0 shows the empty view. Any other
        // value shows the poster mosaic; for example, a count of 5 reaches the else branch.
        when {
            totalCountStr == null -> {
                MACCardItemLoading()
            }
            totalCountStr == 0 -> {
                MACCardItemEmptyView(
                    title = state.emptyViewTitle.value,
                    subTitle = state.emptyViewButtonTitle.value,
                    state = state,
                    hasEmptyViewCta = hasEmptyViewCta
                )
            }
            else -> {
                // BoxWithConstraints exposes maxWidth and maxHeight for this 128dp-tall,
                // full-width box, and MosaicImagesCard needs them to compute each image cell. When
                // posters is null, an empty list is passed, so no images are drawn but the badge
                // still appears.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(128.dp)
                        .background(color = DSTheme.colors.background.background_primary)
                        .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
                        .actionClick(
                            action = state.productionClickAction,
                            state
                        )
                ) {
                    MosaicImagesCard(
                        imageUrlList = state.posters.value ?: listOf(),
                        maxWidth = maxWidth,
                        maxHeight = maxHeight
                    )
                    // The checks run in order, so isWantToSee takes precedence over isSeries. With
                    // both set to true the badge is SAVE_FOR_LATER, and with both false it is
                    // VIEWED.
                    DSRanking(
                        modifier = Modifier.align(alignment = Alignment.TopStart),
                        type = when {
                            isWantToSee -> RankingType.SAVE_FOR_LATER
                            isSeries -> RankingType.FOLLOWED
                            else -> RankingType.VIEWED
                        },
                        size = RankingSize.MEDIUM
                    )
                }
            }
        }
        // The caption sits outside the when, so it is drawn under the loading, empty and poster
        // bodies alike.
        MACCardItemCaption(
            title = state.captionTitle.value,
            subtitle = state.captionSubtitle.value
        )
    }
}

/**
 * Shows a one-line title and an optional one-line subtitle, both ellipsized. isSelected switches
 * both texts to the account content colour.
 */
@Composable
fun MACCardItemCaption(
    @StringRes title: Int?,
    titleStr: String? = null,
    subtitle: String?,
    isSelected: Boolean = false
) {
    Column(
        modifier = Modifier
            .padding(top = spacing_8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A string resource id wins over titleStr, and the empty string is the last fallback. For
        // example, title = null with titleStr = "Films" displays "Films", while title = null with
        // titleStr = null displays an empty line that still takes up space.
        val titleToDisplay = title?.let { stringResource(id = it) } ?: titleStr ?: ""
        Text(
            text = titleToDisplay,
            style = DSTheme.typography.body_caption_bold,
            color = if (isSelected) {
                DSTheme.colors.content.content_account
            } else {
                DSTheme.colors.content.content_primary
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // When subtitle is null, nothing is emitted below the title.
        subtitle?.let {
            Text(
                text = subtitle,
                style = DSTheme.typography.body_label_medium,
                color = if (isSelected) {
                    DSTheme.colors.content.content_account
                } else {
                    DSTheme.colors.content.content_secondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Preview of MACCardItem in the design theme with a MACActionEntityState built from a remembered
 * LoadState.EMPTY holder. Because isWantToSee is true, any poster body would carry the
 * SAVE_FOR_LATER badge.
 */
@Composable
@DarkLightPreviews
fun MACCardItemEmptyPreview() {
    val state = remember {
        mutableStateOf(LoadState.EMPTY)

    }
    DSTheme {
        MACCardItem(
            state = MACActionEntityState(state),
            isWantToSee = true
        )
    }
}

/**
 * Empty-state body that is 128dp tall, the same height as the poster card and the loading shimmer,
 * so switching between these bodies does not change the card's height. Both texts are resource
 * ids, and either is skipped when it is null.
 */
@Composable
fun MACCardItemEmptyView(
    @StringRes title: Int?,
    @StringRes subTitle: Int?,
    state: MACEntityCardBaseLoadState,
    hasEmptyViewCta: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .background(
                color = DSTheme.colors.background.background_secondary,
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The title is held to a fixed 134dp width and centred, so long strings wrap inside
            // that width instead of spanning the card.
            title?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier
                        .width(134.dp),
                    style = DSTheme.typography.body_label_bold,
                    color = DSTheme.colors.content.content_primary,
                    textAlign = TextAlign.Center,
                )
            }

            // The button appears only when hasEmptyViewCta is true and subTitle is non-null.
            // subTitle is used as the button's label, and a tap sends state.clickEmptyAction
            // through actionClick.
            if (hasEmptyViewCta) {
                Spacer(modifier = Modifier.padding(bottom = 8.dp))

                subTitle?.let {
                    DSButton(
                        text = it,
                        size = ButtonSize.SMALL,
                        type = ButtonType.PRIMARY_REVERSED,
                        modifier = Modifier.actionClick(
                            action = state.clickEmptyAction,
                            state
                        )
                    )
                }
            }
        }
    }
}

@Composable
@DarkLightPreviews
fun MACCardItemEmptyViewPreview() {
    val state = remember {
        mutableStateOf(LoadState.EMPTY)

    }
    DSTheme {
        MACCardItemEmptyView(
            title = R.string.mac_hp_movies_wantToSee_emptyView_title,
            subTitle = R.string.mac_hp_movies_wantToSee_emptyView_button,
            state = MACActionEntityState(state),
            hasEmptyViewCta = true
        )
    }
}

/**
 * Loading placeholder that imitates the full card: a 128dp rounded block plus two caption-sized
 * lines. The second line has a larger end padding (56 against 32), so it renders shorter than the
 * first, much like a subtitle under a title.
 */
@Composable
fun MACCardItemLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerItem(
                clipValue = RoundedCornerShape(16.dp),
                height = 128.dp
            )
            ShimmerItem(
                modifier = Modifier.padding(top = spacing_8, end = spacing_32),
                height = 23.dp,
                style = DSTheme.typography.body_label_bold,
                clipValue = DSTheme.shapes.radius_8,
            )
            ShimmerItem(
                modifier = Modifier.padding(top = spacing_4, end = spacing_56),
                height = 19.dp,
                style = DSTheme.typography.body_label_bold,
                clipValue = DSTheme.shapes.radius_8,
            )
        }
    }
}

/**
 * Full-width empty state for a list, with a required title and subtitle. Unlike
 * MACCardItemEmptyView, the optional button with a plus icon calls the emptyAction lambda directly
 * rather than going through actionClick.
 */
@Composable
fun MACListEmptyView(
    @StringRes title: Int,
    @StringRes subTitle: Int,
    @StringRes btnTitle: Int?,
    emptyAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(title),
            style = DSTheme.typography.body_text_bold,
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(top = spacing_4))
        Text(
            text = stringResource(subTitle),
            style = DSTheme.typography.body_label_medium,
            color = DSTheme.colors.content.content_secondary,
            textAlign = TextAlign.Center
        )
        // The spacer and the button are emitted only when btnTitle is non-null, so without a
        // button no space is left below the subtitle.
        btnTitle?.let {
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
            DSButton(
                text = it,
                icon = DSIcon.Plus,
                size = ButtonSize.MEDIUM,
                type = ButtonType.PRIMARY_REVERSED,
                onActionClicked = { emptyAction() }
            )
        }
    }
}

/**
 * Draws one Box per URL, in list order. Each box is placed by fractalPosition from its index, the
 * total count and the measured bounds, and is clipped to a rectangle so the image does not draw
 * outside its cell. An empty list draws nothing.
 */
@Composable
fun MosaicImagesCard(imageUrlList: List<String>, maxWidth: Dp, maxHeight: Dp) {
    imageUrlList.forEachIndexed { index, url ->
        // The second image fills the width when more than three images are shown
        val scale = when (index) {
            0 -> ContentScale.Crop
            1 -> {
                if (imageUrlList.size > 3) {
                    ContentScale.FillWidth
                } else {
                    ContentScale.Crop
                }
            }
            else -> ContentScale.Crop
        }
        // The first-cell weight passed to fractalPosition depends only on the list size. For
        // example, with 4 URLs the weight is 0.75f and index 1 uses FillWidth; with 2 URLs the
        // weight is 1f and every image uses Crop.
        Box(
            modifier = Modifier
                .fractalPosition(
                    index = index,
                    count = imageUrlList.size,
                    maxWidth = maxWidth,
                    maxHeight = maxHeight,
                    firstCellWeight = if (imageUrlList.size > 3) {
                        0.75f
                    } else {
                        1f
                    }
                )
                .clip(RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            Image(url, contentScale = scale)
        }
    }
}
