/*
 * Draws production posters with Jetpack Compose, in three forms: a poster card with its labels, a
 * wider row with text lines and action buttons, and shimmer placeholders for both while loading.
 * Every composable first turns its PosterSize into a PosterSizeParams through sizeParams, and that
 * table decides the dimensions and which overlays and labels appear. Both item layouts embed
 * DSProductionPoster with isClickable = false and attach actionClick to their own outer container,
 * so a tap is handled once for the whole item. The vertical item can also forward lifecycle events
 * to its state for as long as it stays composed. A few small function objects at the end wrap
 * per-item lambdas as index-based functions and supply a fixed modifier transform.
 */
package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.state.ProductionItemState
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.removeTagStyleFromString
import com.galbelix.archibien.base.extensions.toTagStyledString
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSMacaronTooltip
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSRanking
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.PopupState
import com.galbelix.archibien.common.composable.RankingSize
import com.galbelix.archibien.common.composable.RankingType
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SvodProvidersRoundItem
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemSize
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemType
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Poster card for a list cell: the poster on top, then up to two centred labels capped at the
 * poster width. listType and rankingType are passed through to DSProductionPoster unchanged.
 */
@Composable
fun DSProductionHorizontalItem(
    modifier: Modifier = Modifier,
    state: ProductionItemState,
    size: PosterSize,
    listType: PosterListType? = PosterListType.HORIZONTAL,
    rankingType: RankingType? = RankingType.RANKING
) {
    val sizeParams = sizeParams(size)
    // In horizontal lists the outer Box gets a fixed cell height and each label is limited to one
    // line. In any other list type the height comes from the content and labels may wrap to two
    // lines.
    val isHorizontal = listType == PosterListType.HORIZONTAL

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(sizeParams.radius))
            .conditional(isHorizontal) { height(sizeParams.cellHeight) },
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier carries the click here. The poster below gets isClickable = false,
        // so the click is attached only once. The 5.dp bottom padding keeps the last label clear
        // of the clipped rounded corner.
        Column(
            modifier = modifier.actionClick(state).padding(bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DSProductionPoster(
                modifier,
                state,
                isClickable = false,
                size = size,
                listType = listType,
                rankingType = rankingType
            )

            // The first label shows only when it is non-null and the size allows it. For example,
            // XSMALL and SMALL have hasFirstLabel = false, so even a non-null title is hidden at
            // those sizes.
            state.firstLabel
                ?.takeIf { sizeParams.hasFirstLabel }
                ?.let {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .widthIn(0.dp, sizeParams.width)
                            .padding(top = 8.dp),
                        text = it,
                        color = DSTheme.colors.content.content_primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (isHorizontal) 1 else 2,
                        style = DSTheme.typography.body_caption_bold
                    )
                }

            // The second label is drawn whenever the size allows it, with its style tags stripped
            // to plain text. The vertical item styles the same field with toTagStyledString
            // instead.
            if (sizeParams.hasSecondLabel) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .widthIn(0.dp, sizeParams.width),
                    text = state.secondLabel.removeTagStyleFromString(),
                    color = DSTheme.colors.content.content_secondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isHorizontal) 1 else 2,
                    style = DSTheme.typography.body_label_medium
                )
            }
        }
    }
}

/**
 * Poster image with overlays stacked in a Box in this order: production status gradient, affinity
 * macaron, pill at top end, provider logos at bottom end, ranking, and release pill at bottom end.
 * A later child draws over an earlier one in the same corner. The size flags and state.params
 * together decide which overlays appear.
 */
@Composable
fun DSProductionPoster(
    modifier: Modifier = Modifier,
    state: ProductionItemState,
    isClickable: Boolean = true,
    size: PosterSize,
    listType: PosterListType? = PosterListType.VERTICAL,
    rankingType: RankingType? = RankingType.RANKING
) {
    val sizeParams = sizeParams(size)
    val posterWidthModifier = sizeParams.width
    // Only a LARGE poster in a VERTICAL list fills its container. Every other case uses the fixed
    // width from the size table. At aspect ratio 0.75 a MEDIUM poster is 96.dp wide and 128.dp
    // tall.
    val isSeasonLarge = listType == PosterListType.VERTICAL && size == PosterSize.LARGE

    // The holder is remembered without keys, so it stays the one read at first composition.
    // Reading .value below still recomposes when that holder's content changes.
    val pillState = remember { state.pillsLabel }
    // Shared by the macaron tooltip so its open or closed flag survives recomposition.
    val popupState = remember {
        PopupState(false)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(sizeParams.radius))
            .conditional(isClickable) { actionClick(state) },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            state.image,
            Modifier
                .conditional(isSeasonLarge) { this.fillMaxSize() }
                .conditional(!isSeasonLarge) { this.width(posterWidthModifier) }
                .aspectRatio(0.75f)
                .clip(RoundedCornerShape(sizeParams.radius))
        )

        // The status overlay is an extra Box with the same width and aspect ratio as the poster,
        // aligned to the bottom. Its gradient runs from fully transparent at the top to the opaque
        // background at the bottom, so the status text stays readable over any image.
        if (state.params.hasProductionStatus) {
            val productionStatus = remember { state.productionStatus }
            // A null status draws nothing. IN_PROGRESS uses the success colour and TO_COME the
            // information colour. Any other status uses the reversed primary colour.
            productionStatus.value?.let { status ->
                val textColor = when (status) {
                    ProductionStatus.IN_PROGRESS -> DSTheme.colors.content.content_success
                    ProductionStatus.TO_COME -> DSTheme.colors.content.content_information
                    else -> DSTheme.colors.content.content_primary_reversed_important
                }
                Box(
                    modifier = Modifier
                        .width(posterWidthModifier)
                        .aspectRatio(0.75f)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    DSTheme.colors.background.background_secondary_reversed_important.copy(alpha = 0f),
                                    DSTheme.colors.background.background_secondary_reversed_important
                                )
                            )
                        )
                        .clip(DSTheme.shapes.radius_16)
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = status.translation,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp),
                        color = textColor,
                        style = DSTheme.typography.body_small_bold
                    )
                }
            }
        }

        // The macaron needs all four of these: a non-null affinity score, a size whose table
        // enables it (MEDIUM or LARGE), state.params.hasMacaron, and the isGalbelix check on the
        // current context. The score is converted to Float for the tooltip.
        state.affinityScore?.let { score ->
            if (sizeParams.hasMacaron && state.params.hasMacaron && LocalContext.current.isGalbelix) {
                DSMacaronTooltip(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = sizeParams.padding,
                            bottom = sizeParams.padding
                        ),
                    popupState = popupState,
                    data = state.data,
                    size = sizeParams.macaronSize,
                    affinityScore = score.toFloat(),
                )
            }
        }

        // The pill needs a non-null label and a size with hasPills. Only the three rating types
        // get a star icon; other types show the label alone.
        pillState.value
            ?.takeIf { sizeParams.hasPills }
            ?.let { pelsContent ->
                val icon = when (state.params.pillsType) {
                    ProductionPosterPillsType.RATING,
                    ProductionPosterPillsType.USER_RATING,
                    ProductionPosterPillsType.PRESS_RATING -> DSIcon.Star

                    else -> null
                }
                // USER_RATING stars use the account colour and every other type uses yellow. The
                // tint is still passed when the icon is null.
                val iconColor = when (state.params.pillsType) {
                    ProductionPosterPillsType.USER_RATING -> DSTheme.colors.content.content_account
                    else -> DSColors.yellow
                }

                DSPills(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = sizeParams.padding,
                            end = sizeParams.padding
                        ),
                    size = sizeParams.pillsSize,
                    type = PillsType.PRIMARY,
                    icon = icon,
                    iconTint = iconColor,
                    label = pelsContent
                )
            }

        // Provider logos need a non-empty list and a size with hasBottomRightInfo. The release
        // pill below uses the same corner and padding, so when both are present the pill draws
        // over the logos.
        state.svodProvidersLogoPosterList
            ?.takeIf { it.isNotEmpty() && sizeParams.hasBottomRightInfo }
            ?.let {
                SvodProvidersRoundItem(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = sizeParams.padding,
                            bottom = sizeParams.padding
                        ),
                    providersPictureList = it,
                    type = SvodProvidersRoundItemType.TWO_ITEMS,
                    size = SvodProvidersRoundItemSize.MEDIUM
                )
            }

        // With RANKING, a label is shown only for a non-blank rank; a null or blank rank draws
        // nothing. Any other type draws an unlabelled badge. A null rankingType also falls into
        // the else branch and draws an unlabelled RANKING badge, because of the elvis fallback.
        if (sizeParams.hasRanking) {
            when (rankingType) {
                RankingType.RANKING -> state.rank?.takeIf { it.isNotBlank() }?.let {
                    DSRanking(
                        label = it,
                        type = rankingType,
                        size = sizeParams.rankingSize
                    )
                }

                else -> DSRanking(
                    type = rankingType ?: RankingType.RANKING,
                    size = sizeParams.rankingSize
                )
            }
        }

        // A blank release text is treated like null, so no empty pill appears. The pill is always
        // SMALL, whatever the poster size.
        state.pillsReleaseInfo
            ?.takeIf { it.isNotBlank() && sizeParams.hasBottomRightInfo }
            ?.let {
                DSPills(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = sizeParams.padding,
                            bottom = sizeParams.padding
                        ),
                    size = PillsSize.SMALL,
                    type = PillsType.OPACITY,
                    label = it
                )
            }
    }
}

/**
 * Row layout: poster on the left, a text column in the middle that takes the remaining width, and
 * an optional macaron on the far right. The whole row is clickable only when
 * verticalItemParams.isClickable is set. The poster itself never is.
 */
@Composable
fun DSProductionVerticalItem(
    modifier: Modifier = Modifier,
    state: ProductionVerticalItemState,
    size: PosterSize,
    rankingType: RankingType? = RankingType.RANKING
) {
    val popupState = remember {
        PopupState(false)
    }

    // XSMALL rows use the smaller caption style for the title, and all other sizes use the body
    // text style. The loading placeholder picks its style the same way.
    val titleTextStyle = when (size) {
        PosterSize.XSMALL -> DSTheme.typography.body_caption_bold
        else -> DSTheme.typography.body_text_bold
    }

    Row(
        modifier = modifier
            .background(DSTheme.colors.background.background_primary)
            .conditional(state.verticalItemParams.isClickable) { actionClick(state) }
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DSProductionPoster(
            state = state,
            isClickable = false,
            size = size,
            rankingType = rankingType
        )

        Column(
            modifier = Modifier
                .padding(horizontal = spacing_8)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val weekReleaseInfo = state.weekReleasePills
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // With week-release info present, the title gets weight 2 and the pill weight
                    // 1, so the title takes two thirds of the row width. If the info is non-null
                    // but blank, no pill is drawn and the weighted title takes the whole width.
                    Text(
                        modifier = Modifier.conditional(weekReleaseInfo != null) { weight(2f) },
                        text = state.firstLabel.orEmpty(),
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (state.usersRating != null && state.pressRating != null && state.verticalItemParams.thirdLineType == ProductionVerticalItemThirdLineType.RATINGS) 1 else 2,
                        style = titleTextStyle
                    )
                    weekReleaseInfo
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            DSPills(
                                modifier = Modifier
                                    .weight(1f),
                                size = PillsSize.SMALL,
                                type = PillsType.PRIMARY,
                                label = it
                            )
                        }
                }
                Text(
                    text = state.secondLabel.toTagStyledString(),
                    color = DSTheme.colors.content.content_primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DSTheme.typography.body_label_medium
                )
                state.thirdLabel?.let {
                    Text(
                        text = it.toTagStyledString(),
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_medium
                    )
                }

                // Ratings appear only in RATINGS mode, user rating first and press rating second.
                // Each is skipped when null.
                if (state.verticalItemParams.thirdLineType == ProductionVerticalItemThirdLineType.RATINGS) {
                    state.usersRating?.let {
                        RatingIconTitle(it, false)
                    }
                    state.pressRating?.let {
                        RatingIconTitle(it, true)
                    }
                }

                state.fourthLabel?.let {
                    Text(
                        text = it.toTagStyledString(),
                        color = DSTheme.colors.content.content_primary,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_medium
                    )
                }
            }

            // The button holders are remembered once, like the pill holder in the poster. Their
            // .value is read on every recomposition, so type, action and checked state updates are
            // shown without replacing the holders.
            val toggleButtonTypeState = remember { state.toggleButtonType }
            val brandButtonTypeState = remember { state.brandButtonType }
            val toggleButtonAction = remember { state.toggleButtonAction }
            val brandButtonAction = remember { state.brandButtonAction }
            val toggleButtonState = remember { state.toggleButtonState }
            val toggleButtonType = toggleButtonTypeState.value
            val brandButtonType = brandButtonTypeState.value
            // The button row is only built when at least one button type is set. weight(1f, false)
            // lets it shrink instead of pushing the text column out of the row's height.
            if (toggleButtonType != null || brandButtonType != null) {
                Row(
                    modifier = Modifier
                        .padding(top = spacing_16)
                        .weight(1f, false),
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    toggleButtonType?.let {
                        // A toggle with no action is skipped entirely, not drawn as inert. A null
                        // text resource is passed as 0.
                        val action = toggleButtonAction.value ?: return@let

                        DSButton(
                            modifier = Modifier.height(32.dp),
                            text = it.text ?: 0,
                            icon = it.icon,
                            size = ButtonSize.SMALL,
                            type = ButtonType.TOGGLE,
                            checkedState = toggleButtonState.value,
                            actionClickModifier = Modifier
                                .actionClick(
                                    action = action,
                                    state
                                ),
                        )
                    }
                    brandButtonType?.let {
                        // The brand button is likewise skipped when its action is null, before any
                        // branch is chosen.
                        val action = brandButtonAction.value ?: return@let

                        when (it) {
                            // The provider button always uses the fixed see-on string and falls
                            // back to an empty logo list when there is none.
                            ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS -> {
                                DSButton(
                                    modifier = Modifier.height(32.dp),
                                    text = R.string.svod_available_providers_button_see_on_title,
                                    size = ButtonSize.SMALL,
                                    type = ButtonType.PROVIDER,
                                    providersPictureList = state.svodProvidersLogoButtonList ?: listOf(),
                                    actionClickModifier = Modifier
                                        .actionClick(
                                            action = action,
                                            state
                                        ),
                                )
                            }
                            ProductionVerticalItemBrandButtonType.ALERTING_ON, ProductionVerticalItemBrandButtonType.ALERTING_OFF -> {
                                // Both alerting types also need state.hasAlerting for the current
                                // context. When that is false, no brand button is drawn.
                                if (!state.hasAlerting(LocalContext.current)) return@let
                                DSButton(
                                    modifier = Modifier.height(32.dp),
                                    text = it.text,
                                    icon = it.icon,
                                    size = ButtonSize.SMALL,
                                    type = ButtonType.BRAND,
                                    actionClickModifier = Modifier
                                        .actionClick(
                                            action = action,
                                            state
                                        ),
                                )
                            }
                            else -> {
                                DSButton(
                                    modifier = Modifier.height(32.dp),
                                    text = it.text,
                                    icon = it.icon,
                                    size = ButtonSize.SMALL,
                                    type = ButtonType.BRAND,
                                    actionClickModifier = Modifier
                                        .actionClick(
                                            action = action,
                                            state
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }

        // The macaron outside the poster needs hasOutSideMacaron, the isGalbelix context check and
        // a non-null affinity score. state.data must be a Production here; the cast throws
        // otherwise.
        if (state.verticalItemParams.hasOutSideMacaron && LocalContext.current.isGalbelix) {
            state.affinityScore?.let {
                DSMacaronTooltip(
                    popupState = popupState,
                    data = state.data as Production,
                    size = MacaronSize.SMALL,
                    affinityScore = it.toFloat(),
                )
            }
        }
    }

    // The observer is added only when the state asks for it. Each lifecycle event is then handed
    // to state.onLifeCycleStateChange as long as the row stays in the composition.
    if (state.listenForLifecycleEvents) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner and the state, so a new owner or state disposes the old observer
        // before a new one is registered. This means there is never more than one observer per
        // composition.
        DisposableEffect(lifecycleOwner, state) {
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

/**
 * Placeholder with the same row structure, paddings and arrangement as DSProductionVerticalItem,
 * so swapping to the real item keeps the layout stable. The fixed shimmer widths 136, 113 and 79
 * dp stand in for the title and the text lines.
 */
@Composable
fun DSProductionVerticalItemLoading(
    size: PosterSize,
    showActionButton: Boolean
) {
    val sizeParams = sizeParams(size)
    val titleTextStyle = when (size) {
        PosterSize.XSMALL -> DSTheme.typography.body_caption_bold
        else -> DSTheme.typography.body_text_bold
    }

    Row(
        modifier = Modifier
            .background(DSTheme.colors.background.background_primary)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ShimmerItem(
            width = sizeParams.width,
            clipValue = RoundedCornerShape(sizeParams.radius)
        )

        Column(
            modifier = Modifier
                .padding(horizontal = spacing_8)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    ShimmerItem(
                        modifier = Modifier
                            .weight(2f),
                        width = 136.dp,
                        style = titleTextStyle,
                        clipValue = CircleShape
                    )
                }
                ShimmerItem(
                    style = DSTheme.typography.body_label_medium,
                    clipValue = CircleShape
                )
                ShimmerItem(
                    width = 113.dp,
                    style = DSTheme.typography.body_label_medium,
                    clipValue = CircleShape
                )
                ShimmerItem(
                    width = 79.dp,
                    style = DSTheme.typography.body_label_medium,
                    clipValue = CircleShape
                )
            }

            // The two 32.dp tall shimmers match the height of the real buttons. The button row
            // only appears when the caller expects actions.
            if (showActionButton) {
                Row(
                    modifier = Modifier
                        .padding(top = spacing_16)
                        .weight(1f, false),
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerItem(
                        width = 48.dp,
                        height = 32.dp,
                        clipValue = DSTheme.shapes.radius_100
                    )
                    ShimmerItem(
                        width = 149.dp,
                        height = 32.dp,
                        clipValue = DSTheme.shapes.radius_100
                    )
                }
            }
        }
    }
}

/**
 * Maps each poster size to its dimensions and feature flags. XSMALL and SMALL turn off every
 * overlay and label. MEDIUM and LARGE turn them all on, and LARGE also uses the larger macaron,
 * pill and ranking variants. cellHeight is the poster height plus room for the labels: for MEDIUM,
 * 96.dp wide gives a 128.dp poster in a 170.dp cell.
 */
@Composable
fun sizeParams(sizeType: PosterSize): PosterSizeParams = when (sizeType) {
    PosterSize.XSMALL -> PosterSizeParams(
        width = 40.dp,
        cellHeight = 58.dp,
        padding = 0.dp,
        radius = 4.dp,
        macaronSize = MacaronSize.SMALL,
        hasMacaron = false,
        pillsSize = PillsSize.SMALL,
        hasPills = false,
        hasBottomRightInfo = false,
        rankingSize = RankingSize.SMALL,
        hasRanking = false,
        hasFirstLabel = false,
        hasSecondLabel = false,
    )

    PosterSize.SMALL -> PosterSizeParams(
        width = 64.dp,
        cellHeight = 90.dp,
        padding = 0.dp,
        radius = 8.dp,
        macaronSize = MacaronSize.SMALL,
        hasMacaron = false,
        pillsSize = PillsSize.SMALL,
        hasPills = false,
        hasBottomRightInfo = false,
        rankingSize = RankingSize.SMALL,
        hasRanking = false,
        hasFirstLabel = false,
        hasSecondLabel = false,
    )

    PosterSize.MEDIUM -> PosterSizeParams(
        width = 96.dp,
        cellHeight = 170.dp,
        padding = 4.dp,
        radius = 8.dp,
        macaronSize = MacaronSize.SMALL,
        hasMacaron = true,
        pillsSize = PillsSize.SMALL,
        hasPills = true,
        hasBottomRightInfo = true,
        rankingSize = RankingSize.SMALL,
        hasRanking = true,
        hasFirstLabel = true,
        hasSecondLabel = true,
    )

    PosterSize.LARGE -> PosterSizeParams(
        width = 152.dp,
        cellHeight = 246.dp,
        padding = 8.dp,
        radius = 16.dp,
        macaronSize = MacaronSize.MEDIUM,
        hasMacaron = true,
        pillsSize = PillsSize.MEDIUM,
        hasPills = true,
        hasBottomRightInfo = true,
        rankingSize = RankingSize.MEDIUM,
        hasRanking = true,
        hasFirstLabel = true,
        hasSecondLabel = true,
    )
}

/**
 * Loading cell for horizontal lists, fixed to the size's width and cellHeight. Label shimmers are
 * added only where the real item would show labels, that is for MEDIUM and LARGE.
 */
@Composable
fun ProductionHorizontalItemCellLoading(
    size: PosterSize,
    modifier: Modifier = Modifier
) {
    val sizeParams = sizeParams(size)

    Box(
        modifier = modifier
            .width(sizeParams.width)
            .height(sizeParams.cellHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerItem(
                width = sizeParams.width,
                clipValue = RoundedCornerShape(sizeParams.radius)
            )
            if (sizeParams.hasFirstLabel) {
                ShimmerItem(
                    modifier = Modifier
                        .padding(start = spacing_16, top = spacing_8, end = spacing_16),
                    style = DSTheme.typography.body_caption_bold
                )
            }
            if (sizeParams.hasSecondLabel) {
                ShimmerItem(
                    modifier = Modifier
                        .padding(start = spacing_8, top = 2.dp, end = spacing_8),
                    style = DSTheme.typography.body_label_medium
                )
            }
        }
    }
}

/**
 * One rating line: a star tinted with brand100, then the press or user string resource with the
 * rate inserted as its format argument.
 */
@Composable
fun RatingIconTitle(
    rate: String,
    isPress: Boolean
) {
    val iconSize = 16.dp
    val stringRatingRes = if (isPress) R.string.vertical_poster_rating_press_title
    else R.string.vertical_poster_rating_user_title
    Row(
        modifier = Modifier.padding(top = spacing_4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DSIconImg(
            DSIcon.Star,
            iconSize,
            iconSize,
            iconTint = DSColors.brand100,
        )
        // A Spacer with end padding and no content works as a 4.dp horizontal gap between the icon
        // and the text.
        Spacer(modifier = Modifier.padding(end = spacing_4))
        Text(
            text = stringResource(stringRatingRes, rate),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_label_bold
        )
    }
}

/**
 * Wraps a per-item key function as a function of list index by looking up items[index] first. An
 * index outside the list throws. The key function must return a non-null value.
 */
class ItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}

/**
 * Same index-to-item adapter as ItemKey, but the result may be null.
 */
class ItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/**
 * Content-type function that returns null for any item.
 */
object NullContentType : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? {
        return null
    }
}

/**
 * Function object that appends fillMaxWidth to whatever modifier it receives.
 */
internal object ProductionPosterFillWidth : (Modifier) -> Modifier {
    override fun invoke(base: Modifier): Modifier {
        return with(base) {
            fillMaxWidth()
        }
    }
}

/**
 * Effect result whose dispose removes the given observer from the owner's lifecycle. This is the
 * same removal that onDispose does in DSProductionVerticalItem.
 */
class ProductionVerticalItemDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
