/*
 * Renders a bottom-sheet form where the user sets a star rating and writes a text review, then
 * sends either a validate or a removal action to the view model. The rating and review text are
 * seeded once from the view model and then kept as local state until a click action carries them
 * back. The code also tracks the scroll state and the measured height of the content. It uses them
 * to auto-scroll as the content grows and, in a full-screen activity, to pick status bar icon
 * darkness from whether the sheet reaches under the status bar and whether it is expanded. A GA4
 * tag is sent when the sheet first composes, and a view-model flag shows a removal confirmation
 * dialog.
 */
package com.galbelix.archibien.app.review.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.actions.ClickUserReviewRemoval
import com.galbelix.archibien.app.review.actions.ClickValidateReview
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSRatingBarStar
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.launch

/**
 * isFullScreenActivity gates every status bar change below; when it is false the sheet never
 * touches the system UI and only the form is drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviewRatingSheetContent(
    vm: ReviewRatingSheetContentVM,
    modalBottomSheetState: ModalBottomSheetState,
    isFullScreenActivity: Boolean = false,
) {
    // Seeded once, because remember has no key, so later changes to vm.userRating do not reset
    // what the user picked; null becomes 0f, and 0f means no rating throughout this function.
    var userRating by remember {
        mutableStateOf(vm.userRating.value ?: 0f)
    }
    // Keyed on userRating, so the label is rebuilt on every star change; a null result from
    // RatingValues.fromFloat is shown as "-" in the label text.
    var ratingLabel by
        remember(userRating) {
            mutableStateOf(
                RatingValues.fromFloat(userRating)?.ratingLabelRepresentation,
            )
        }

    // Kept as a state object and read when the validate action is built, so the choice between
    // direct removal and the confirmation dialog follows its current value.
    val initialReview = vm.initialReview
    // Seeded once from the view model, with null becoming an empty string; edits stay local until
    // ClickValidateReview carries them.
    var review by remember {
        mutableStateOf(vm.userReview.value ?: "")
    }

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Written by the 1dp anchor box at the end of the scrolled column; true while that box's
    // bottom edge lies below the top of the window.
    var isAutoScrollAnchorVisible by remember {
        mutableStateOf(true)
    }
    // Keyed on maxValue, so it reruns whenever the scrollable content grows or shrinks, for
    // example when the text field gains lines; it only scrolls while the anchor is still visible
    // and there is room to scroll forward.
    LaunchedEffect(scrollState.maxValue) {
        // Launch a separate coroutine to scroll down
        if (
            isAutoScrollAnchorVisible &&
            scrollState.canScrollForward
        ) {
            // Launched in the composition scope rather than in the effect's own coroutine, so a
            // restart of the effect caused by a new maxValue does not cancel this scroll.
            scope.launch {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }

    val systemUi = rememberSystemUiController()
    // Captured at first composition and used to restore the icon darkness whenever the sheet is
    // collapsed or no longer reaches under the status bar.
    val initialIconsDarkEnabled = remember { systemUi.statusBarDarkContentEnabled }
    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val marginTop: Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    var columnHeight by remember { mutableStateOf(0.dp) }
    // Reads the columnHeight state, so it re-evaluates whenever the column is measured again; with
    // a 800dp screen and a 24dp top inset the threshold is 788dp, so a 790dp column counts as
    // behind the status bar.
    val isDrawingBehindStatusBar = remember {
        derivedStateOf {
            // We are drawing the behind status bar if the closer the
            // element touches Y = 0 screen height pixel
            // The Half Of the margin Top is A huge tolerance to detect as fast as possible.
            columnHeight > (screenHeight - (marginTop / 2))
        }
    }
    // Used as the icon darkness while under the status bar: dark icons on a light theme, light
    // icons on a dark one.
    val isLightTheme = !isSystemInDarkTheme()

    // Update statusColor + cutout color when drawing behind status bar (detect scroll)
    LaunchedEffect(isDrawingBehindStatusBar.value) {
        // Reacts only to the derived value flipping and does not check the sheet state; the effect
        // below applies the sheet state when it changes.
        if (isFullScreenActivity) {
            systemUi.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = if (isDrawingBehindStatusBar.value) {
                    isLightTheme
                } else {
                    initialIconsDarkEnabled
                },
            )
        }
    }

    // listen bottomsheet expand / collapse and update the status bar color
    LaunchedEffect(modalBottomSheetState.targetValue) {
        // Hidden and HalfExpanded always restore the initial icons; Expanded picks icons the same
        // way as the effect above; the color is transparent in every branch.
        if (modalBottomSheetState.targetValue == ModalBottomSheetValue.Hidden ||
            modalBottomSheetState.targetValue == ModalBottomSheetValue.HalfExpanded
        ) {
            if (isFullScreenActivity) {
                systemUi.setStatusBarColor(
                    color = Color.Transparent,
                    darkIcons = initialIconsDarkEnabled,
                )
            }
        } else if (modalBottomSheetState.targetValue == ModalBottomSheetValue.Expanded &&
            isFullScreenActivity
        ) {
            systemUi.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = if (isDrawingBehindStatusBar.value) {
                    isLightTheme
                } else {
                    initialIconsDarkEnabled
                },
            )
        }
    }

    // The Unit key makes this run once each time the sheet enters composition; the production id
    // is passed on even when it is null.
    LaunchedEffect(key1 = Unit) {
        TaggingModule(
            MetaInfoRequester.metaInfo(
                vm.production?.id,
            ),
        ).tag(GA4Tagger("rate"))
    }

    // The delegate reads the view-model state, so the button rules, the info block and the
    // subtitle recompose when it changes.
    val forceReviewForUnreleasedMovie by remember { vm.forceReviewForUnreleasedMovie }
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = spacing_12),
        contentAlignment = Alignment.TopStart,
    ) {
        // The pixel height is converted to dp with the current density, for example 2000 px at
        // density 2.5 gives 800dp, and it feeds isDrawingBehindStatusBar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    columnHeight = with(density) {
                        coordinates.size.height.toDp()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The validate button sits outside the scrolled column, so it stays visible while the
            // form scrolls.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing_16, end = spacing_16, bottom = spacing_4)
                    .background(color = DSTheme.colors.background.background_primary),
                contentAlignment = Alignment.CenterEnd,
            ) {
                DSButton(
                    modifier = Modifier.height(32.dp),
                    text = R.string.reviews_write_review_validate_button,
                    size = ButtonSize.SMALL,
                    type = ButtonType.BRAND,
                    actionClickModifier = Modifier.actionClick(
                        if (userRating == 0f) {
                            if (initialReview.value.isNullOrBlank()) {
                                ClickUserReviewRemoval()
                            } else {
                                ShowAlertDialogAction()
                            }
                        } else {
                            ClickValidateReview(userRating, review)
                        },
                        vm,
                    ),
                    enabled = (vm.userRating.value != 0f || userRating > 0f) &&
                        !(forceReviewForUnreleasedMovie && review.isBlank()) &&
                        !(review.isNotBlank() && review.length < 100),
                )
            }
            // The divider appears only once the form has been scrolled away from its top.
            if (scrollState.value > 0) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = DSTheme.colors.border.border_primary,
                    thickness = 1.dp,
                )
            }
            // verticalScroll comes before padding, so the padding scrolls with the content and
            // counts toward maxValue.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(
                            start = spacing_16, top = spacing_12, end = spacing_16,
                            bottom = spacing_24,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacing_16),
                    text = stringResource(R.string.reviews_write_review_rating_title),
                    style = DSTheme.typography.body_callout_bold,
                    color = DSTheme.colors.content.content_primary,
                )
                // The fixed 24dp height keeps the rows below from shifting when the label switches
                // between a string and "-".
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp),
                    text = ratingLabel?.let { stringResource(it) } ?: "-",
                    textAlign = TextAlign.Center,
                    style = DSTheme.typography.body_caption_bold,
                    color = DSTheme.colors.content.content_primary,
                )
                Row(
                    modifier = Modifier.padding(bottom = spacing_24),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                ) {
                    // Each change writes the local rating, which rebuilds ratingLabel through its
                    // key and updates the button action and enabled state.
                    DSRatingBarStar(
                        modifier = Modifier.padding(spacing_4),
                        rating = userRating,
                        starSize = 32.dp,
                        onRatingChanged = { userRating = it },
                    )
                    // Resetting to 0f moves the validate button onto the removal or dialog path.
                    DSIconImg(
                        modifier = Modifier.clickable {
                            userRating = 0f
                        },
                        icon = DSIcon.Cancel,
                        width = 20.dp,
                        height = 20.dp,
                        iconTint = DSTheme.colors.content.content_secondary,
                    )
                }
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacing_8),
                    text = stringResource(R.string.reviews_write_review_review_title),
                    style = DSTheme.typography.body_caption_bold,
                    color = DSTheme.colors.content.content_primary,
                )
                // The mandatory-review notice and its spacers are shown only when a review is
                // forced.
                if (forceReviewForUnreleasedMovie) {
                    Spacer(Modifier.height(spacing_8))
                    ForceReviewForUnreleasedMovieInfo()
                    Spacer(Modifier.height(spacing_16))
                }
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacing_16),
                    text = if (forceReviewForUnreleasedMovie) {
                        stringResource(R.string.reviews_write_review_review_short_subtitle)
                    } else {
                        stringResource(R.string.reviews_write_review_review_subtitle)
                    },
                    style = DSTheme.typography.body_small_medium,
                    color = DSTheme.colors.content.content_secondary,
                )
                // imePadding adds the keyboard height as padding, which can raise the scroll
                // maxValue and trigger the auto-scroll effect.
                DSTextField(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .imePadding()
                            .defaultMinSize(minHeight = 108.dp),
                    text = review,
                    onTextChange = { review = it },
                    shape = RoundedCornerShape(10.dp),
                    singleLine = false,
                )
                // Auto scroll anchor: if the user scrolls up we won't autoscroll
                Box(
                    modifier =
                        Modifier
                            .size(1.dp)
                            .onGloballyPositioned { coordinates ->
                                isAutoScrollAnchorVisible = coordinates.boundsInWindow().bottom > 0
                            },
                )
            }
        }
    }
    // The dialog is driven only by the view-model flag; onDismiss clears it directly, while the
    // two buttons send actions to the view model instead.
    if (vm.alertDialogVisibility.value) {
        DSAlertDialog(
            onDismiss = { vm.alertDialogVisibility.value = false },
            title = stringResource(R.string.mac_review_moderation_blocked_title),
            text = stringResource(R.string.removal_confirmation_critic),
            confirmText = stringResource(R.string.general_yes),
            confirmActionClickModifier = Modifier.actionClick(ClickUserReviewRemoval(), vm),
            dismissText = stringResource(R.string.general_no),
            dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), vm),
        )
    }
}

/**
 * Static notice with an info icon, a title and a subtitle; it takes no parameters and holds no
 * state.
 */
@Composable
private fun ForceReviewForUnreleasedMovieInfo() {
    Box(
        modifier = Modifier
            .clip(DSTheme.shapes.radius_8)
            .background(DSTheme.colors.background.background_account_10)
            .padding(spacing_8),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.Top,
        ) {
            DSIconImg(
                icon = DSIcon.Info,
                width = spacing_16,
                height = spacing_16,
                iconTint = DSTheme.colors.content.content_account,
            )
            // The title and subtitle are stacked with an 8dp gap and left-aligned next to the
            // icon.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(spacing_8)) {
                Text(
                    text = stringResource(R.string.reviews_write_review_mandatory_warning_title),
                    style = DSTheme.typography.body_label_bold,
                    color = DSTheme.colors.content.content_primary,
                )
                Text(
                    text = stringResource(R.string.reviews_write_review_mandatory_warning_subtitle),
                    style = DSTheme.typography.body_small_medium,
                    color = DSTheme.colors.content.content_secondary,
                )
            }
        }
    }
}
