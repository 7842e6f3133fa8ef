/*
 * Shows one user collection of movies and series and lets the user edit it, delete it, or remove
 * titles from it. The activity reads the user and collection ids from its launch intent and
 * finishes at once if either is missing. Otherwise it configures its view model and composes a
 * page: a toolbar whose dots icon opens an edit/delete menu, a sticky header above a paged title
 * list, a floating add button, and one alert dialog driven entirely by view model state. Swiping a
 * row end-to-start asks to delete that title, and the view model's resetSwipeToDelete flag puts
 * the row back. vm.bottomSheetState must be assigned inside setContent before
 * MACCollectionDetailPage reads it with a non-null assertion.
 */
package com.galbelix.archibien.app.myallocine.collection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickDeleteCollectionAction
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailListPagingVM
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionOperationWrapper
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DismissDirection
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.common.composable.DSTopAppBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.Alignment
import com.galbelix.archibien.app.myallocine.collection.action.ClickAddProductionToCollectionAction
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.NestedLazyList
import androidx.compose.foundation.layout.ColumnScope
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose
import androidx.compose.foundation.layout.RowScope
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import androidx.compose.material.DismissValue
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.DismissState
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_48

/**
 * Holds one view model for the screen and registers itself as that view model's action handler, so
 * it can run ClickDeleteCollectionAction through getHandler.
 */
class MACCollectionDetailActivity : BaseComposableActivity() {

    /** Set by the older detail compositor once the collection is loaded: true when it holds titles. */
    var hasData = false

    /**
     * Created in the field initializer, so each new activity instance gets a fresh view model,
     * which onCreate fills in again.
     */
    val vm = MACCollectionDetailVM()

    /**
     * Returns a deferred lambda rather than acting at once; the caller runs it when the action
     * fires. Only ClickDeleteCollectionAction is handled here, and every other action goes to the
     * base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickDeleteCollectionAction -> {
                return {
                    // The confirm dialog closes before the request starts. With a null
                    // collectionId the dialog still closes, but no request is sent.
                    vm.alertDialogVisibility.value = false
                    action.collectionId?.let {
                        // Sends the delete request for this id and observes the result after
                        // inMainThread, so the callbacks below can toast or finish the activity.
                        Requester.macDeleteCollection(MACDeleteCollectionOperationWrapper(it))
                            .inMainThread()
                            .subscribe(object :
                                BaseObserver<ResponseUserSocialActionContainer>() {
                                // On failure the activity stays open and only a generic error
                                // toast appears. The dialog is already hidden, so the user can
                                // retry from the menu.
                                override fun onError(error: Throwable) {
                                    super.onError(error)
                                    toastError()
                                }

                                override fun onSuccess(response: ResponseUserSocialActionContainer) {
                                    // Marks three cached lists as stale before closing, so screens
                                    // that check these flags reload without the deleted
                                    // collection.
                                    ShouldRefreshRequestManager.isPersonalCollectionListInvalidated =
                                        true
                                    ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated =
                                        true
                                    ShouldRefreshRequestManager.isUserInvalidated = true
                                    finish()
                                }
                            })
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * The order matters: read the extras, tag the screen, configure the view model, and only then
     * set content that reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userId = BundleManager().from(this).extractUserId()
        val collectionId = BundleManager().from(this).extractCollectionId()

        // Without both ids there is nothing to load. The early return skips all view model and
        // compose setup.
        if (userId == null || collectionId == null) {
            finish()
            return
        }

        // Reports the screen view to two taggers under their own screen names.
        TaggingModule().also {
            it.tag(BatchScreenTagger("My_Collection_List"))
            it.tag(GA4Tagger("account/collections/collection"))
        }

        vm.run {
            this.userId = userId
            this.collectionId = collectionId
            // The paging view model is keyed on the collection id and also receives
            // collectionInfo, which is observed just below.
            pagingVM = MACCollectionDetailListPagingVM(
                MACCollectionQueryWrapper(collectionId),
                collectionInfo
            )
            // Points the view model's actionHandler at this activity, so getHandler above can
            // receive actions raised through it.
            actionHandler.value = this@MACCollectionDetailActivity

            // Copies each collectionInfo value into compose state so the sticky header recomposes.
            // The !! makes a null emission throw.
            collectionInfo.observe(this@MACCollectionDetailActivity) {
                collectionInfoState.value = it!!
            }
        }

        setContent {
            DSTheme {
                // rememberModalBottomSheetState keeps the same instance across recompositions, so
                // reassigning it here is harmless. skipHalfExpanded makes the sheet go straight
                // between hidden and fully expanded.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )

                // Built again each time this lambda recomposes, replacing the view model's field.
                // It must run before MACCollectionDetailPage, which dereferences it with !! and
                // remembers the first value it sees.
                vm.bottomSheetState = BottomSheetState(
                    listOf(
                        BottomSheetScreen(tag = "review_rating") {
                            ReviewRatingSheetContent(
                                vm.userRatingReviewVM,
                                vm.modalBottomSheetState!!
                            )
                        }
                    )
                )
                MACCollectionDetailPage(vm)
            }
        }
    }

    /**
     * Reloads the paged list whenever the shared isCollectionInvalidated flag is set on return to
     * this screen. The flag is only read here.
     */
    override fun onResume() {
        super.onResume()

        if (ShouldRefreshRequestManager.isCollectionInvalidated) {
            vm.pagingVM.refresh(true)
        }
    }

    companion object {

        /**
         * Attaches both ids as extras, which onCreate later reads back through BundleManager.
         */
        fun getStartIntent(context: Context, userId: String, collectionId: String): Intent {
            return Intent(context, MACCollectionDetailActivity::class.java).also {
                BundleManager().attachUserId(userId).into(it)
                BundleManager().attachCollectionId(collectionId).into(it)
            }
        }


        @JvmStatic
        fun startActivity(context: Context, userId: String, collectionId: String) {
            context.startActivity(getStartIntent(context, userId, collectionId))
        }

        @JvmStatic
        fun startActivity(context: Context, collection: Collection?): Unit? {
            return collection?.let {
                val userId = it.owner?.id.orEmpty()
                context.startActivity(getStartIntent(context, userId, it.id))
            }
        }
    }
}

/**
 * Owns the dropdown's open flag. The toolbar sets it to true, and DetailPageContent reads it and
 * resets it through CloseDropdownMenu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MACCollectionDetailPage(vm: MACCollectionDetailVM) {

    val showDropDownMenu = remember { mutableStateOf(false) }
    // Remembers only the first bottomSheetState, so later replacements in the view model do not
    // reach this page. It throws if setContent has not assigned the state yet.
    val sheetState = remember { vm.bottomSheetState!! }
    val context = LocalContext.current

    WithBottomSheetScreenTemplate(
        bottomSheetState = sheetState
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { MACCollectionDetailToolbarContent(showDropDownMenu) },
            containerColor = DSTheme.colors.background.background_primary,
            content = { paddingValues ->
                DetailPageContent(vm, showDropDownMenu, context, paddingValues)
            }
        )
    }
}

/**
 * Renders the paged titles at the given height, with each row wrapped in SwipeToDismiss. The 88dp
 * bottom padding leaves room for the add button, which DetailPageContent draws over the list's
 * bottom edge.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MACCollectionDetailDataList(
    vm: MACCollectionDetailVM, lazyListState: LazyListState, height: Dp
) {
    BaseVerticalTypedList(
        vm = vm.pagingVM,
        modifier = Modifier.height(height),
        contentPadding = PaddingValues(
            bottom = 88.dp
        ),
        decoration = SpacingDecoration(0.dp),
        lazyListState = lazyListState,
        empty = {
           CollectionDetailEmptyView()
        }
    ) { production, _, _ ->
        val dismissState = rememberDismissState(confirmStateChange = { dismissValue ->
            MACCollectionDetailDismissHandler(vm, production)(dismissValue)
        })
        Column {
            // Only the end-to-start swipe is enabled, which is right-to-left in a left-to-right
            // layout. MACCollectionDetailDismissThreshold sets how far the row must travel.
            SwipeToDismiss(
                state = dismissState,
                directions = setOf(DismissDirection.EndToStart),
                dismissThresholds = MACCollectionDetailDismissThreshold,
                background = MACCollectionScreenItemBackgroundComposable,
                dismissContent = {
                    MACCollectionDetailRowContent(production, vm)
                }
            )
            // The list decoration adds 0dp, so this spacer alone provides the 24dp gap between
            // rows.
            Spacer(modifier = Modifier.height(spacing_24))
        }

        // Puts the swiped row back once the view model asks for a reset
        LaunchedEffect(vm.resetSwipeToDelete.value) {
            // Also clears the pending item and the dialog message. Lowering the flag last stops
            // the effect from acting again until the view model raises it anew.
            if (vm.resetSwipeToDelete.value) {
                dismissState.reset()
                vm.productionItemToDelete = null
                vm.alertDialogMessage.value = null
                vm.resetSwipeToDelete.value = false
            }
        }
    }
}

/**
 * Takes a string resource id, not a string. The label is cut to one line with an ellipsis.
 */
@Composable
internal fun CollectionDetailDropdownMenu(text: Int, onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Text(
            text = stringResource(text),
            style = DSTheme.typography.body_caption_bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
internal fun CollectionDetailEmptyView() {
    // BaseVerticalTypedList shows this when the paged list has no titles, placed 64dp below the
    // header.
    DSEmptyView(
        DSEmptyViewPicture.ForestGump,
        stringResource(R.string.mac_no_movie_serie_in_your_list),
        "",
        Modifier
            .fillMaxWidth()
            .padding(top = spacing_64),
        false
    )
}

/**
 * A sticky header keeps the title, counts and description pinned while titles scroll. The opaque
 * background stops rows from showing through beneath it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.macCollectionDetailHeader(vm: MACCollectionDetailVM) {
    stickyHeader {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DSTheme.colors.background.background_primary)
                .padding(horizontal = spacing_16)
        ) {

            // The title appears only when it is non-empty. The ?: "" fallback only satisfies the
            // nullable type.
            if(!vm.collectionInfoState.value.title.isNullOrEmpty()){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_24),
                    text = vm.collectionInfoState.value.title ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.display_title
                )
            }

            // Null counts become 0 before moviesAndSeriesCount is called. The line appears only
            // when that call returns non-null, and it is called a second time for the text. When
            // the description is empty, HeaderPaddingModifier's extra 16dp is passed through
            // conditional.
            if(null != vm.moviesAndSeriesCount(vm.collectionInfoState.value.moviesCount
                ?: 0, vm.collectionInfoState.value.seriesCount ?: 0)){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_4)
                        .conditional(vm.collectionInfoState.value.description.isNullOrEmpty(), {
                            HeaderPaddingModifier(this)
                        }),
                    text = vm.moviesAndSeriesCount(vm.collectionInfoState.value.moviesCount
                        ?: 0, vm.collectionInfoState.value.seriesCount ?: 0) ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_label_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

            // The description appears only when it is non-empty, 8dp below the count line.
            if(!vm.collectionInfoState.value.description.isNullOrEmpty()){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_8),
                    text = vm.collectionInfoState.value.description ?: "",
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_caption_medium
                )
            }


            // Adds 24dp above and below the divider, separating the header from the first row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing_24),
                color = DSTheme.colors.border.border_primary
            )
        }
    }
}

/**
 * Holds the same text as the tag given to the review rating sheet in onCreate.
 */
const val BOTTOM_SHEET_REVIEW_RATING_TAG = "review_rating"

@Composable
internal fun MACCollectionDetailToolbarContent(showDropDownMenu: MutableState<Boolean>) {
    DSTopAppBar(
        title = stringResource(R.string.mac_my_collections_title),
        actions = {
            DSIconImg(icon = DSIcon.Dots, 24.dp, 24.dp,
                modifier = Modifier
                    .padding(end = spacing_16)
                    .clickable {
                        showDropDownMenu.value = true
                    })
        }
    )
}

/**
 * The Box draws later children on top: the nested list, then the add button, then the menu anchor,
 * then the dialog. It is inset by the Scaffold padding.
 */
@Composable
fun DetailPageContent(
    vm: MACCollectionDetailVM,
    showDropDownMenu: MutableState<Boolean>,
    context: Context,
    padding: PaddingValues
) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        // remember(vm) gives NestedLazyList a stable outer-content object. The Dp passed to
        // innerContent becomes the inner list's height.
        NestedLazyList(
            outerContent = remember(vm) { MACCollectionDetailNestedList(vm) },
            innerContent = { state, topPadding -> DataListContent(vm, state, topPadding) }
        )
        // Aligned bottom-center over the list. A click dispatches
        // ClickAddProductionToCollectionAction with the view model as handler.
        DSButton(
            text = R.string.mac_collections_add_in_collection_title,
            size = ButtonSize.LARGE,
            type = ButtonType.BRAND,
            modifier = Modifier
                .padding(bottom = spacing_24)
                .align(Alignment.BottomCenter),
            actionClickModifier = Modifier.actionClick(ClickAddProductionToCollectionAction(), vm)
        )
        // fillMaxSize followed by wrapContentSize(TopEnd) anchors the menu at the top-right
        // corner, under the toolbar's dots icon.
        Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd)) {
            val showMenu: Boolean = showDropDownMenu.value
            // Remembered once, which is enough because it holds the same MutableState on every
            // recomposition.
            val closeMenu: () -> Unit = remember { CloseDropdownMenu(showDropDownMenu) }
            DropdownMenu(
                expanded = showMenu, onDismissRequest = closeMenu,
                content = { DropdownMenuContent(vm, context) }
            )
        }
        // Title, message, button labels and confirm action all come from view model state. The
        // same dialog therefore serves both collection delete and title delete.
        if (vm.alertDialogVisibility.value) {
            val title = vm.alertDialogTitle.value
            val message = vm.alertDialogMessage.value
            val positiveActionTitle = vm.alertDialogConfirmText.value
            val negativeActionTitle = vm.alertDialogDismissText.value
            // Tapping outside or pressing back only hides the dialog. The dismiss button instead
            // dispatches DismissAlertDialog through the view model.
            DSAlertDialog(
                onDismiss = remember(vm) { DismissAlertDialogAction(vm) },
                title = title,
                text = message,
                confirmText = positiveActionTitle,
                confirmActionClickModifier = Modifier.actionClick(vm.alertDialogConfirmAction.value, vm),
                dismissText = negativeActionTitle,
                dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), vm)
            )
        }
    }
}

/**
 * The topPadding it receives is passed on as the list's height argument.
 */
@Composable
fun DataListContent(vm: MACCollectionDetailVM, state: LazyListState, topPadding: Dp) {
    MACCollectionDetailDataList(vm, state, topPadding)
}

/**
 * A class instead of a lambda, so remember(vm) in DetailPageContent keeps one instance. Each call
 * adds the sticky header to the outer list.
 */
internal class MACCollectionDetailNestedList(private val vm: MACCollectionDetailVM): (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.macCollectionDetailHeader(vm)
    }
}

@Composable
internal fun ColumnScope.DropdownMenuContent(vm: MACCollectionDetailVM, context: Context) {
    // The menu's ColumnScope is the receiver, so both items lay out in the menu's column.
    CollectionDetailDropdownMenu(R.string.mac_collections_action_edit_button, EditCollectionClick(context, vm))
    val deleteAction: () -> Unit = remember(vm) { DeleteCollectionClick(vm) }
    CollectionDetailDropdownMenu(R.string.mac_collections_action_delete_button, deleteAction)
}

/**
 * Used as the menu's onDismissRequest. It clears the same flag the toolbar icon sets.
 */
class CloseDropdownMenu(private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = false
    }
}

/**
 * Opens the edit screen for the view model's collectionId, using the context taken from
 * LocalContext.
 */
class EditCollectionClick(private val context: Context, private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        MACAddEditCollectionActivityCompose.startEditCollectionActivity(context, vm.collectionId)
    }
}

/**
 * Sets the dialog type first, so the shared dialog state describes a collection delete before
 * showCollectionDeleteAlertDialog runs.
 */
class DeleteCollectionClick(private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        vm.alertDialogType.value = CollectionAlertDialogType.COLLECTION_DELETE
        vm.showCollectionDeleteAlertDialog()
    }
}

/**
 * Only hides the dialog. Everything else in the view model's dialog state stays as it was.
 */
class DismissAlertDialogAction(private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        vm.alertDialogVisibility.value = false
    }

}

/**
 * Chooses the row's rating button from server data, falling back to the view model's
 * localRatingReview when it belongs to this title.
 */
@Composable
internal fun RowScope.MACCollectionDetailRowContent(data: Production, vm: MACCollectionDetailVM) {

    val reviewForThisItem = vm.localRatingReview

    // A server rating always wins. Otherwise the local review counts only if its id matches, it
    // has a rating and it is not removed. Example: no server rating, local id equals data.id,
    // rating 4, not removed, so the result is true.
    val showCriticButton = if (data.macUserInteractions?.opinion?.content?.rating != null) {
        true
    } else reviewForThisItem?.let { review ->
        data.id == review.id && review.rating != null && !review.isRemoved
    } ?: false

    // A non-null server review counts even if empty. A local review counts only when its text is
    // non-empty, its id matches and it is not removed.
    val showUpdateRateButton =
        if (data.macUserInteractions?.opinion?.content?.review != null) {
            true
        } else reviewForThisItem?.let { review ->
            data.id == review.id && !review.review.isNullOrEmpty() && !review.isRemoved
        } ?: false

    // Review beats rating, which beats nothing. Rating and review give UPDATE_RATE, a rating alone
    // gives CRITIC, and neither gives RATE.
    val myRatingButtonType = when {
        showUpdateRateButton -> ProductionVerticalItemToggleButtonType.UPDATE_RATE
        showCriticButton -> ProductionVerticalItemToggleButtonType.CRITIC
        else -> ProductionVerticalItemToggleButtonType.RATE
    }

    // Series show only credits on the second line, and every other production type adds the
    // duration.
    val info = if (data is Series) ProductionVerticalItemSecondLineType.CREDIT
    else ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT

    val state = rememberProductionVerticalItemState(
        data,
        params = ProductionVerticalItemParams(
            secondLineType = info,
            thirdLineType = ProductionVerticalItemThirdLineType.RELEASE_DATE,
            toggleButtonType = myRatingButtonType,
            posterParams = ProductionItemParams(
                pillsType = ProductionPosterPillsType.USER_RATING
            )
        ),
        shouldRequestBamInfo = reviewForThisItem?.id != data.id
    ).apply {
        // Routes clicks inside the item to the view model.
        actionHandler.value = vm
    }


    DSProductionVerticalItem(modifier = Modifier.padding(horizontal = spacing_16),
        state = state,
        size = PosterSize.MEDIUM
    )


    // When local data exists for this title, it is pushed into the item state on each composition,
    // in place of the request skipped above.
    reviewForThisItem?.getLocalBamForData(data)?.let { bam ->
        state.onBamUserDataReceived(bam)
    }
}

/**
 * Only a completed end-to-start swipe is accepted. It records the title and shows the item-delete
 * dialog, and returning true lets the row stay dismissed behind the dialog. Every other value is
 * refused by returning false.
 */
internal class MACCollectionDetailDismissHandler(private val vm: MACCollectionDetailVM, private val data: Production): (DismissValue) -> Boolean {

    override fun invoke(dismiss: DismissValue): Boolean {
        when (dismiss) {
            DismissValue.DismissedToStart -> {
                vm.alertDialogType.value = CollectionAlertDialogType.COLLECTION_ITEM_DELETE
                vm.productionItemToDelete = data
                vm.showCollectionItemDeleteAlertDialog()
                return true
            }
            else -> return false
        }
    }

}

/**
 * The row must be dragged a third of its width before release dismisses it. On a 360dp row that is
 * about 119dp.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object MACCollectionDetailDismissThreshold: (DismissDirection) -> ThresholdConfig {

    override fun invoke(direction: DismissDirection) = FractionalThreshold(0.33f)
}

/**
 * Puts the row back only when the pending dialog is a title delete, then lowers the flag. It is
 * suspend because reset animates.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun CoroutineScope.MACCollectionDetailDismissReset(vm: MACCollectionDetailVM, dismissState: DismissState) {
    if(vm.alertDialogType.value == CollectionAlertDialogType.COLLECTION_ITEM_DELETE){
        dismissState.reset()
        vm.resetSwipeToDelete.value = false
    }
}

/**
 * Adapts a plain function to a LiveData Observer. equals and hashCode go through the wrapped
 * function, so two wrappers around the same function compare equal.
 */
private class MACCollectionDetailObserver(private val function: ((Any?) -> Unit)) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/**
 * Adds 16dp of top padding to whatever modifier it receives. The count line in the header uses it
 * when there is no description.
 */
internal object HeaderPaddingModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.padding(top = 16.dp)
}

/**
 * Wraps the same empty view that MACCollectionDetailDataList passes as its empty slot.
 */
val MACCollectionScreenEmptyComposable: @Composable () -> Unit = {
	CollectionDetailEmptyView()
}

// Background shown behind a collection item while it is swiped to be dismissed
val MACCollectionScreenItemBackgroundComposable: @Composable RowScope.() -> Unit = {
	Box(
		Modifier
			.fillMaxWidth()
			.padding(
				horizontal = spacing_16,
				vertical = 0.dp,
			)
			.padding(
				start = spacing_48,
				top = 0.dp,
				end = 0.dp,
				bottom = 0.dp,
			)
			.height(128.dp)
			.background(
				DSColors.error,
				DSTheme.shapes.radius_8,
			),
		Alignment.TopStart,
	) {
		// Centered at the end of the red box and pulled 48dp in from the end. The trash icon
		// therefore sits in the part that an end-to-start swipe uncovers first.
		DSIconImg(
			DSIcon.Trash,
			24.dp,
			24.dp,
			Modifier
				.align(Alignment.CenterEnd)
				.padding(
					start = 0.dp,
					top = 0.dp,
					end = spacing_48,
					bottom = 0.dp,
				),
			iconTint = DSTheme.colors.content.content_account_icon,
		)
	}
}
