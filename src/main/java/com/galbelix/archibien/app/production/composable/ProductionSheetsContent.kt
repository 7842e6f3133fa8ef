/*
 * Composable bodies for the bottom sheets opened from a production page. Each one reads what it
 * shows from its caller, which is a view model, a sheet state, a share state or LiveData. Taps go
 * back out in one of two ways: through actionClick, which passes an action object to a handler
 * (the view model or state), or through plain lambdas that close the sheet, share or start an
 * activity. The add-to-collection and synopsis bodies also do work during or after composition.
 * The first writes flags and selections back into its view model, and the second loads banners and
 * sends a tag once a production is available.
 */
package com.galbelix.archibien.app.production.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.activity.MovieIndeListActivity
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddNewCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction
import com.galbelix.archibien.app.myallocine.collection.composable.CardItemCollection
import com.galbelix.archibien.app.myallocine.collection.state.rememberCollectionItemSelectableState
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ProductionAddToCollectionVM
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.production.actions.ClickCopyLinkAction
import com.galbelix.archibien.app.production.actions.ClickMoreOptionsAction
import com.galbelix.archibien.app.production.state.ProductionShareSheetState
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_56
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSBottomSheetContentWithBanner
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.cardParams
import com.galbelix.archibien.common.model.Certificate
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.app.myallocine.collection.composable.CollectionCardLoading
import androidx.compose.foundation.lazy.LazyItemScope
import com.galbelix.archibien.app.production.actions.ClickShareAppsAction
import com.galbelix.archibien.base.util.share.ShareApp

/**
 * Shows an info icon, a title and a tappable link row. The isMovie flag only chooses the title
 * text. The extra 56 dp bottom padding leaves room below the link row.
 */
@Composable
fun ReviewBombingBottomSheetContent(vm: BaseComposeVM, isMovie: Boolean = true) {
    Column(
        modifier = Modifier
            .padding(spacing_16, spacing_16, spacing_16, spacing_56),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DSIconImg(
            DSIcon.Info,
            26.dp,
            26.dp,
            iconTint = DSTheme.colors.content.content_information,
        )
        // With the default isMovie = true the movie title is used; passing false switches to the
        // series wording of the same message.
        Text(
            text = stringResource(
                if (isMovie) R.string.modal_review_bombing_title else R.string.modal_review_bombing_series_title
            ),
            style = DSTheme.typography.body_callout_bold,
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = spacing_8),
        )
        // The whole row, text and chevron together, is a single click target; tapping it hands
        // News.reviewBombingNews() to vm through actionClick, so vm decides how the news is
        // opened.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.actionClick(News.reviewBombingNews(), vm)
        ) {
            Text(
                text = stringResource(R.string.modal_review_bombing_link),
                style = DSTheme.typography.body_label_bold,
                color = DSTheme.colors.content.content_information,
                textAlign = TextAlign.Center,
            )
            DSIconImg(
                DSIcon.ChevronForward,
                16.dp,
                16.dp,
                iconTint = DSTheme.colors.content.content_information,
            )
        }
    }
}

/**
 * Static notice whose only interaction is the button, which closes the sheet through the caller's
 * BottomSheetState.
 */
@Composable
fun KidsBottomSheetContent(sheetState: BottomSheetState) {
    Column(
        modifier = Modifier
            .padding(start = spacing_16, top = spacing_16, end = spacing_16, bottom = spacing_32),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(data = R.drawable.logo_ac_kids)
        // The colour comes from a gradient brush set on a copy of the typography style, so no
        // color argument is passed here.
        Text(
            text = stringResource(R.string.modal_ac_kids_title),
            style = DSTheme.typography.body_callout_bold.copy(brush = DSTheme.colors.kidsGradient),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = spacing_8),
        )
        Text(
            text = stringResource(R.string.modal_ac_kids_text),
            style = DSTheme.typography.body_text_medium,
            color = DSTheme.colors.content.content_secondary,
            textAlign = TextAlign.Center,
        )
        DSButton(
            modifier = Modifier.padding(top = spacing_8),
            text = R.string.modal_close_button,
            onActionClicked = { sheetState.closeSheet() },
            type = ButtonType.BRAND,
            size = ButtonSize.LARGE
        )
    }
}

/**
 * Round icon button with a label under it, used for the non-app share options. The caller's
 * modifier is chained after the fixed 60 dp width, so a click modifier passed in covers the whole
 * column, icon and label alike.
 */
@Composable
private fun ShareOtherButton(
    text: String,
    icon: DSIcon,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .width(60.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 48 dp box with a 1 dp circular border holds the icon, which is centred in it.
        Box(
            modifier = Modifier
                .background(DSTheme.colors.background.background_primary)
                .size(48.dp)
                .clip(CircleShape)
                .border(1.dp, DSTheme.colors.border.border_primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            DSIconImg(
                icon,
                24.dp,
                24.dp,
                iconTint = DSTheme.colors.content.content_primary
            )
        }
        // The label fills the 60 dp column and wraps to at most two centred lines.
        Text(
            text = text,
            style = DSTheme.typography.body_small_medium,
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
        )
    }
}

/**
 * Lays out, top to bottom, a validate button, an optional title, a horizontally paged list of the
 * user's collections and a create-collection button. Selections made in the list flow into vm
 * through updateMutedCollectionsMap, and the validate button reads them back from
 * entityInCollectionsMap. Both buttons dispatch their actions to vm.
 */
@Composable
fun ProductionAddToCollectionSheetContent(vm: ProductionAddToCollectionVM) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            contentAlignment = Alignment.TopStart,
        ) {
            // Enabled only when at least one entry in entityInCollectionsMap is true. For example,
            // {A=false, B=true} enables it, while {A=false} or an empty map leaves it disabled.
            DSButton(
                positionModifier = Modifier.align(Alignment.CenterEnd),
                actionClickModifier = Modifier.actionClick(ClickValidateCollectionAction(), vm),
                text = R.string.reviews_write_review_validate_button,
                enabled = vm.entityInCollectionsMap.value.isNotEmpty() && vm.entityInCollectionsMap.value.containsValue(true),
                size = ButtonSize.SMALL,
                type = ButtonType.BRAND,
            )
        }

        // The flag is assigned further down, after this check, in the same pass. The title
        // therefore reflects the value written in an earlier composition.
        if (vm.shouldShowTitle.value) {
            Text(
                text = stringResource(R.string.mac_collections_add_in_collection_title),
                style = DSTheme.typography.body_text_bold,
                color = DSTheme.colors.content.content_primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing_16)
                    .padding(horizontal = spacing_16)

            )
        }

        // The list is shown only once the paging view model exists.
        vm.userCollectionListPagingVM.value?.let {
            // A null total count is treated as 0. For example, a totalCount of 3 sets the flag to
            // true, while null or 0 sets it to false and hides the title.
            vm.shouldShowTitle.value = (it.totalCount.value ?: 0) > 0
            // The paged list shows shimmer cards built from CollectionCardLoading while loading,
            // the empty slot when there are no collections, and otherwise one card per collection.
            // The item lambda ignores its second and third arguments.
            BaseHorizontalTypedList(
                modifier = Modifier.padding(top = spacing_16),
                pagingVM = it,
                // Without collections, a message fills the height of a collection card.
                empty = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(cardParams(DSCardSize.COLLECTION).height)
                        .padding(horizontal = spacing_32),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The empty message is a centred heading with a smaller secondary subtitle
                    // below it.
                    Text(
                        text = stringResource(R.string.mac_collections_add_in_collection_empty_title),
                        color = DSTheme.colors.content.content_primary,
                        textAlign = TextAlign.Center,
                        style = DSTheme.typography.display_subtitle
                    )
                    Text(
                        text = stringResource(R.string.mac_hp_collection_emptyView_subtitle),
                        modifier = Modifier.padding(top = spacing_8),
                        color = DSTheme.colors.content.content_secondary,
                        textAlign = TextAlign.Center,
                        style = DSTheme.typography.body_label
                    )
                }
                },
                contentPadding = PaddingValues(horizontal = spacing_16),
                shimmerEffectLoading = ShimmerEffectLoading({ CollectionCardLoading() })
            ) { collection, _, _ ->
                val state = rememberCollectionItemSelectableState(collection, vm.production.value?.id)
                // Each cell is fixed to the collection card width, and its height is the minimum
                // intrinsic height of its content.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .width(cardParams(DSCardSize.COLLECTION).width)
                        .height(IntrinsicSize.Min)
                ) {
                    // The card and an overlay share one box. The transparent Surface is drawn on
                    // top of the card, so taps anywhere on the card dispatch
                    // state.collectionClickAction to the item's selectable state.
                    Box(contentAlignment = Alignment.TopStart) {
                        CardItemCollection(
                            state = state,
                            modifier = Modifier.width(cardParams(DSCardSize.COLLECTION).width)
                        )
                        // fillMaxSize inside a box sized by the card makes the overlay exactly
                        // cover the card's bounds.
                        Surface(
                            color = Color.Transparent,
                            modifier = Modifier
                                .fillMaxSize()
                                .actionClick(state.collectionClickAction, state),
                            content = {}
                        )
                    }
                }
                // Keyed on the selected flag, so the effect runs on first composition and again on
                // every toggle. Each collection shown therefore reports both its initial selection
                // and every later change to vm.
                LaunchedEffect(state.isSelected().value) {
                    // Reads isSelected when the effect runs, so the current selection is stored.
                    vm.updateMutedCollectionsMap(collection, state.isSelected().value)
                }
            }
        }

        // Shown whether the list is loading, empty or filled; the create action is handled by vm.
        DSButton(
            positionModifier = Modifier.padding(top = spacing_16, bottom = spacing_32),
            actionClickModifier = Modifier.actionClick(ClickAddNewCollectionAction(), vm),
            text = R.string.mac_collections_creation_title,
            icon = DSIcon.Plus,
            type = ButtonType.PRIMARY,
            size = ButtonSize.MEDIUM,
        )
    }
}

/**
 * Share sheet with a row of installed share apps followed by two fixed buttons, copy link and more
 * options. Every tap dispatches its action to the same ProductionShareSheetState.
 */
@Composable
fun ProductionShareSheetContent(state: ProductionShareSheetState) {
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.padding(top = spacing_16, bottom = spacing_32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and app row need both a non-empty installed-app list and a non-blank
            // poster URL. For example, with two installed apps but a null production or poster,
            // the row is hidden and only the two fixed buttons appear.
            if (state.shareAppInstalled.isNotEmpty() && !state.production?.poster?.url.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.share_modal_title),
                    style = DSTheme.typography.display_subtitle,
                    color = DSTheme.colors.content.content_primary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing_16),
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = spacing_16),
                    horizontalArrangement = Arrangement.spacedBy(spacing_24),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_24),
                ) {
                    // One item per installed app, each dispatching its own ClickShareAppsAction to
                    // the shared state.
                    items(state.shareAppInstalled) { shareApp ->
                        ProductionShareSheetItem(
                            shareApp = shareApp,
                            productionShareSheetState = state,
                        )
                    }
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(spacing_24),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing_16)
                    .padding(top = spacing_24)
            ) {
                // The link is read from the production at composition time and may be null when
                // the production is null. The action receives it unchanged.
                ShareOtherButton(
                    text = stringResource(R.string.share_modal_copy_button_title),
                    icon = DSIcon.Copy,
                    modifier = Modifier
                        .actionClick(ClickCopyLinkAction(state.production?.link), state)
                )
                // The whole nullable production is passed on, so the state receives whatever
                // production it holds at composition time.
                ShareOtherButton(
                    text = stringResource(R.string.share_modal_more_options_button_title),
                    icon = DSIcon.Dots,
                    modifier = Modifier
                        .actionClick(ClickMoreOptionsAction(state.production), state)
                )
            }
        }
    }
}

/**
 * Observes the production LiveData and renders nothing until both a production and its full
 * synopsis text exist. It then shows the synopsis in a sheet with a banner and a share action, and
 * starts banner loading and tagging for that production.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductionSynopsisSheetContent(
    entityLiveData: LiveData<out Production>,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // observeAsState starts as null, so the first composition draws nothing until the LiveData has
    // emitted a value.
    val production by entityLiveData.observeAsState()
    val banner = rememberEasyDfpBannerContainerState()
    val context = LocalContext.current
    // fullText needs a Context to build the text, and it gets the same composition context that is
    // stored in context above.
    val fullTextSynopsis = production?.synopsis?.fullText(LocalContext.current)
    fullTextSynopsis?.let {
        // The share lambda uses the production captured at this composition. If that production is
        // null, the lambda returns from itself without sharing.
        DSBottomSheetContentWithBanner(
            onShareClick = { ShareManager.onShareSynopsis(context, production ?: return@DSBottomSheetContentWithBanner) },
            bannerState = banner,
            modalBottomSheetState = modalBottomSheetState,
        ) {
            Text(
                text = stringResource(R.string.pager_infos_synopsis),
                style = DSTheme.typography.display_subtitle,
                color = DSTheme.colors.content.content_primary,
                modifier = Modifier.padding(bottom = spacing_8)
            )
            Text(
                text = it,
                style = DSTheme.typography.body_text_regular,
                color = DSTheme.colors.content.content_primary,
            )
        }
        // Keyed on the production, so it reruns each time a different production value is
        // observed. It sits inside the synopsis let, so nothing loads or tags while there is no
        // synopsis text.
        LaunchedEffect(production) {
            // Banners are requested only when the production has meta info. The string "synopsis"
            // is passed to toBannerArgs as its last argument.
            production?.metaInfo()?.let {
                banner.loadBannersIfNotPremium(
                    AdsManager.run { it.toBannerArgs(context, "synopsis") }
                )
            }
            // Tagging runs after the banner step whether or not meta info existed, and
            // production?.id may be null here.
            TaggingModule(MetaInfoRequester.metaInfo(production?.id)).tag(GA4Tagger("synopsis"))
        }
    }
}

/**
 * Age warning sheet: an optional icon, a title chosen from the warning info, a body text chosen
 * from the icon, and a close button. Every input may be null, and each null case falls back to the
 * default branch or omits the icon.
 */
@Composable
fun AgeRestrictionSheetContent(
    sheetState: BottomSheetState,
    certificate: Certificate?,
    certificateAgeIcon: DSIcon?,
    certificateWarningInfo: Certificate.WarningInfo?,
) {
    Column(
        modifier = Modifier
            .padding(start = spacing_16, top = spacing_16, end = spacing_16, bottom = spacing_32),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No icon is drawn when certificateAgeIcon is null.
        certificateAgeIcon?.let { classIcon ->
            DSIconImg(
                classIcon,
                26.dp,
                26.dp,
                iconTint = when (classIcon) {
                    // ClassificationX gets a null tint. Every other icon is tinted with the
                    // content colour derived from background_icon.
                    DSIcon.ClassificationX -> null
                    else -> DSTheme.colors.background.background_icon.contentColorFor()
                }
            )
        }
        // NOT_RECOMMENDED strips every "-" and every "A" from the certificate code, while
        // FORBIDDEN strips only "-". For example, a code "1-2A" becomes "12" for NOT_RECOMMENDED
        // and "12A" for FORBIDDEN before being placed in the string.
        val text = when (certificateWarningInfo) {
            Certificate.WarningInfo.NOT_RECOMMENDED -> stringResource(
                R.string.classification_modal_not_recommended_title,
                "${certificate?.code}".replace("-", "").replace("A", "")
            )

            Certificate.WarningInfo.FORBIDDEN -> stringResource(
                R.string.classification_modal_forbidden_title,
                "${certificate?.code}".replace("-", "")
            )

            // MOVIE_X uses a fixed title with no argument; a null or any other warning value falls
            // through to the default title.
            Certificate.WarningInfo.MOVIE_X -> stringResource(R.string.classification_modal_warning_x_title)

            else -> stringResource(R.string.classification_modal_warning_default_title)
        }
        Text(
            text = text,
            style = DSTheme.typography.body_callout_bold,
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = spacing_8),
        )
        // The body depends on the icon, not on the warning info. Years18 and ClassificationX share
        // the 18 text, and a null or unlisted icon gets the generic warning.
        val textLabel = when (certificateAgeIcon) {
            DSIcon.Years18, DSIcon.ClassificationX -> stringResource(R.string.modal_warning_18y_text)
            DSIcon.Years16 -> stringResource(R.string.modal_warning_16y_text)
            DSIcon.Years12 -> stringResource(R.string.modal_warning_12y_text)
            else -> stringResource(R.string.modal_warning_text)
        }
        Text(
            text = textLabel,
            style = DSTheme.typography.body_text_medium,
            color = DSTheme.colors.content.content_secondary,
            textAlign = TextAlign.Center,
        )
        // The only action on this sheet: it closes the sheet through the caller's
        // BottomSheetState.
        DSButton(
            modifier = Modifier.padding(top = spacing_8),
            text = R.string.modal_close_button,
            onActionClicked = { sheetState.closeSheet() },
            type = ButtonType.PRIMARY,
            size = ButtonSize.LARGE,
        )
    }
}

/**
 * Static promotional sheet whose button opens the list of independent movies in
 * MovieIndeListActivity.
 */
@Composable
fun IndesBottomSheetContent() {
    Column(
        modifier = Modifier
            .padding(start = spacing_16, top = spacing_16, end = spacing_16, bottom = spacing_32),
        verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.image_indes),
            modifier = Modifier.height(80.dp),
        )
        Text(
            text = stringResource(R.string.movie_indes_bottom_sheet_title),
            style = DSTheme.typography.body_callout_bold,
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = spacing_8),
        )
        Text(
            text = stringResource(R.string.movie_indes_bottom_sheet_text),
            style = DSTheme.typography.body_text_medium,
            color = DSTheme.colors.content.content_secondary,
            textAlign = TextAlign.Center,
        )
        // The context is read during composition because the click lambda runs later, outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        DSButton(
            modifier = Modifier.padding(top = spacing_8),
            text = R.string.movie_indes_bottom_sheet_cta,
            onActionClicked = {
                MovieIndeListActivity.startActivity(context = context)
            },
            type = ButtonType.BRAND,
            size = ButtonSize.LARGE,
        )
    }
}

/**
 * One share-app cell, 60 dp wide and clickable as a whole. A tap dispatches ClickShareAppsAction
 * for this app to the share state. It shows the app icon at 48 dp and the app name on up to two
 * centred lines. The local aliases item and state are the two parameters unchanged.
 */
@Composable
private fun ProductionShareSheetItem(shareApp: ShareApp, productionShareSheetState: ProductionShareSheetState) {
        val item = shareApp
        val state = productionShareSheetState
        Column(
            modifier = Modifier
                .width(60.dp)
                .actionClick(action = ClickShareAppsAction(item), state),
            verticalArrangement = Arrangement.spacedBy(space = spacing_8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                data = item.icon,
                modifier = Modifier.size(size = 48.dp)
            )

            Text(
                text = item.appName,
                modifier = Modifier.fillMaxWidth(),
                color = DSTheme.colors.content.content_primary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = DSTheme.typography.body_small_medium
            )
        }
    }
