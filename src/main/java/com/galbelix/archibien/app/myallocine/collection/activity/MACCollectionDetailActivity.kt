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

class MACCollectionDetailActivity : BaseComposableActivity() {

    /**
     * A new instance is built with each activity instance.
     */
    val vm = MACCollectionDetailVM()

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickDeleteCollectionAction -> {
                // The lambda runs later, when the caller invokes the handler; nothing is sent
                // while the handler is looked up.
                return {
                    // The dialog is closed before the request starts, whether or not it succeeds.
                    vm.alertDialogVisibility.value = false
                    // With no collectionId, no request is sent and the activity stays open with
                    // the dialog closed.
                    action.collectionId?.let {
                        Requester.macDeleteCollection(MACDeleteCollectionOperationWrapper(it))
                            .inMainThread()
                            .subscribe(object :
                                BaseObserver<ResponseUserSocialActionContainer>() {
                                override fun onError(error: Throwable) {
                                    super.onError(error)
                                    toastError()
                                }

                                override fun onSuccess(response: ResponseUserSocialActionContainer) {
                                    // The flags are set before finish() so they are already true
                                    // when the screen below resumes.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userId = BundleManager().from(this).extractUserId()
        val collectionId = BundleManager().from(this).extractCollectionId()

        // Both extras are required. Returning here skips tagging, the view model setup and
        // setContent.
        if (userId == null || collectionId == null) {
            finish()
            return
        }

        TaggingModule().also {
            it.tag(BatchScreenTagger("My_Collection_List"))
            it.tag(GA4Tagger("account/collections/collection"))
        }

        vm.run {
            this.userId = userId
            this.collectionId = collectionId
            // The paging VM gets the same collectionInfo that is observed below.
            pagingVM = MACCollectionDetailListPagingVM(
                MACCollectionQueryWrapper(collectionId),
                collectionInfo
            )
            actionHandler = this@MACCollectionDetailActivity

            collectionInfo.observe(this@MACCollectionDetailActivity) {
                // `!!` means a null emission from collectionInfo throws here rather than clearing
                // collectionInfoState.
                collectionInfoState.value = it!!
            }
        }

        setContent {
            DSTheme {
                // remember keeps one state across recompositions, so reassigning it here does not
                // reset the sheet. It must be set before the sheet content below dereferences it
                // with `!!`.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )

                vm.bottomSheetState = BottomSheetState(
                    listOf(
                        BottomSheetScreen(screenID = "review_rating") {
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

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, so the list can refresh on first display if the
        // flag is already set.
        if (ShouldRefreshRequestManager.isCollectionInvalidated) {
            vm.pagingVM.refresh(true)
        }
    }

    companion object {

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
                // A missing owner yields an empty userId, and the activity is still started.
                val userId = it.owner?.id.orEmpty()
                context.startActivity(getStartIntent(context, userId, it.id))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MACCollectionDetailPage(vm: MACCollectionDetailVM) {

    // The menu flag lives here so the top bar can toggle it and the content can read it.
    var showDropDownMenu by remember { mutableStateOf(false) }
    // remember keeps the first bottomSheetState for this composition, and the !! throws if the
    // view model has none yet.
    val sheetState = remember { vm.bottomSheetState!! }
    val context = LocalContext.current

    WithBottomSheetScreenTemplate(
        sheetState = sheetState
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { CollectionDetailTopBar(showDropDownMenu) {value ->showDropDownMenu = value} },
            containerColor = DSTheme.colors.background.background_primary,
            content = { paddingValues ->
                CollectionDetailContent(vm, showDropDownMenu, context, paddingValues)
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MACCollectionDetailDataList(
    vm: MACCollectionDetailVM, lazyListState: LazyListState, height: Dp
) {
    // Pull-to-refresh is off and the list height is fixed by the caller. The 88dp bottom padding
    // leaves room below the last row.
    BaseVerticalTypedList(
        vm = vm.pagingVM,
        modifier = Modifier.height(height),
        contentPadding = PaddingValues(
            bottom = 88.dp
        ),
        spacingDecoration = SpacingDecoration(0.dp),
        lazyListState = lazyListState,
        isPullToRefreshEnabled = false,
        emptyView = {
           CollectionDetailEmptyView()
        }
    ) { production, _, _ ->
        val dismissState = rememberDismissState(confirmStateChange = { dismissValue ->
            vm.swipeToDelete(dismissValue, production)
        })
        Column {
            // Only an end-to-start swipe can dismiss a row. The Boolean returned by swipeToDelete
            // decides whether the row stays dismissed.
            SwipeToDismiss(
                state = dismissState,
                directions = setOf(DismissDirection.EndToStart),
                dismissThresholds = { swipeDismissThresholds },
                background = {},
                dismissContent = {
                    MACCollectionDetailSwipeContent(
                        production = production,
                        vm = vm,
                    )
                }
            )
            // Row spacing comes from this spacer because the list's SpacingDecoration is zero.
            Spacer(modifier = Modifier.height(spacing_24))
        }

        // Puts the swiped row back once the view model asks for a reset
        LaunchedEffect(vm.resetSwipeToDelete.value) {
            // Each row owns a copy of this effect, and each copy resets its own dismiss state
            // while the flag is true.
            if (vm.resetSwipeToDelete.value) {
                dismissState.reset()
                vm.productionToDelete = null
                vm.swipeToDeleteMessage = null
                // The flag is cleared last. Clearing it re-keys the effect, which then skips the
                // block because the check now fails.
                vm.resetSwipeToDelete.value = false
            }
        }
    }
}

@Composable
private fun CollectionDetailDropdownMenu(text: Int, onClick: () -> Unit) {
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
private fun CollectionDetailEmptyView() {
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

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.macCollectionDetailHeader(vm: MACCollectionDetailVM) {
    // The header stays pinned while rows scroll beneath it, so it paints its own background to
    // hide them.
    stickyHeader {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DSTheme.colors.background.background_primary)
                .padding(horizontal = spacing_16)
        ) {

            // A title that is null or empty shows nothing, so the ?: "" below only satisfies the
            // type.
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

            // A null from moviesAndSeriesCount hides the count line. Missing counts are passed as
            // 0, so both null counts behave like 0 movies and 0 series.
            if(null != vm.moviesAndSeriesCount(vm.collectionInfoState.value.moviesCount
                ?: 0, vm.collectionInfoState.value.seriesCount ?: 0)){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_4)
                        .conditional(vm.collectionInfoState.value.description.isNullOrEmpty(), {
                            // This modifier is added only when there is no description, so the
                            // count line is then the last text above the divider.
                            descriptionEmptyModifier
                        }),
                    text = vm.moviesAndSeriesCount(vm.collectionInfoState.value.moviesCount
                        ?: 0, vm.collectionInfoState.value.seriesCount ?: 0) ?: "",
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_label_bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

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


            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing_24),
                color = DSTheme.colors.border.border_primary
            )
        }
    }
}

const val BOTTOM_SHEET_REVIEW_RATING_TAG = "review_rating"
