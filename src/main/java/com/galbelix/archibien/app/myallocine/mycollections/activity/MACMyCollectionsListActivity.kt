/*
 * Shows one user's collections as a paged Compose list and handles long-press, edit and delete
 * actions on them. onCreate reads the user id from the intent, builds the query and paging view
 * model from it, subscribes to actions, tags the screen and sets the content, and finishes at once
 * when the id is missing. A long press stores the collection in the view model and opens a bottom
 * sheet whose buttons raise the edit and delete-confirmation actions. getHandler closes the sheet
 * before passing those actions on. Confirming deletion sends a delete request and reloads the
 * list. The view model's collectionLongClick and alertDialogVisibility are the state shared
 * between getHandler and the composables, so the long press must happen before the sheet or dialog
 * can act on a collection.
 */
package com.galbelix.archibien.app.myallocine.mycollections.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickDeleteCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickEditCollectionAction
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.action.LongClickCollectionAction
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACMyCollectionsListPagingVM
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACMyCollectionsListVM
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
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddNewCollectionAction
import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.collection.composable.CardItemCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.state.MACCollectionListItemState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.combinedActionClick
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import java.util.Locale

/**
 * Activity that shows lists of your collections.
 */
class MACMyCollectionsListActivity : BaseComposableActivity() {
    // ViewModel that handles the logic of UI events and Data Lifecycle
    val vm = MACMyCollectionsListVM()

    // Bottom Sheet State for single bottom sheet manipulation: open, close, content, etc.
    private lateinit var bottomSheetState: SingleBottomSheetState

    /**
     * Maps an action to the code to run, or to null when neither this activity nor the base class
     * handles it; the four cases below add bottom-sheet and delete handling, and some of them
     * still defer to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is LongClickCollectionAction -> {
                {
                    // Stored before the sheet opens because the sheet's buttons carry no
                    // collection of their own; the delete dialog later reads the id from this
                    // field, so it is still null if no long press has happened yet.
                    vm.collectionLongClick = action.collection.value
                    bottomSheetState.openSheet()
                }
            }

            is ClickEditCollectionAction -> {
                {
                    // The sheet is closed first so it does not stay open over whatever the base
                    // handler does; the safe call covers the base class returning null for this
                    // action.
                    bottomSheetState.closeSheet()
                    super.getHandler(action)?.invoke()
                }
            }

            is ShowAlertDialogAction -> {
                {
                    // Same order as for edit: close the sheet, then let the base handler deal with
                    // the confirmation dialog request.
                    bottomSheetState.closeSheet()
                    super.getHandler(action)?.invoke()
                }
            }

            is ClickDeleteCollectionAction -> {
                {
                    // Hides the dialog before the request is sent, so it is closed whether the
                    // deletion later succeeds, fails or is skipped.
                    vm.alertDialogVisibility.value = false
                    // When the collection id is null, for example because collectionLongClick was
                    // null when the dialog was composed, no request is sent and only the dialog
                    // closes.
                    action.collectionId?.let { collectionId ->
                        Requester.macDeleteCollection(
                            MACDeleteCollectionOperationWrapper(collectionId),
                        ).inMainThread().subscribe(
                            object : BaseObserver<ResponseUserSocialActionContainer>() {
                                // On success, both flags mark cached user data and the personal
                                // collection list as stale, so other screens that check
                                // ShouldRefreshRequestManager reload, and this screen refreshes
                                // its own list right away.
                                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                    // Invalidate and refresh My MAC
                                    ShouldRefreshRequestManager.isUserInvalidated = true
                                    ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated =
                                        true
                                    // Reloads the paged list so the deleted collection drops out
                                    // of the displayed items.
                                    vm.pagingVM.refresh(true)
                                }

                                // The base observer's error handling runs first, then a toast
                                // tells the user that the deletion did not happen; the list is
                                // left as it was.
                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    toastError()
                                }
                            },
                        )
                    }
                }
            }

            else -> {
                // Any other action, including click, add and dismiss actions, goes to the base
                // class unchanged, which may return null.
                super.getHandler(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is null when the activity is started without one, because getStartIntent attaches
        // nothing in that case.
        val userId = BundleManager()
            .from(this)
            .extractUserId()

        // Built before the user id check so that the lateinit field is always initialised; the
        // sheet content reads vm, so it shows whichever collection was stored at the last long
        // press.
        bottomSheetState = SingleBottomSheetState {
                MACMyCollectionsListBottomSheet(
                    vm = vm,
                )
            }

        // Without a user id, no query, paging view model, tagging or content is set up and the
        // activity closes right away.
        if (userId != null) {
            vm.apply {
                // set userId from intent bundle
                this.userId = userId
                // The query is kept on the view model because onResume passes this same query back
                // to the paging view model when it refreshes.
                query = MACPersonalCollectionsListQueryWrapper(this.userId)
                pagingVM = MACMyCollectionsListPagingVM(query)
                // Runs only after query and pagingVM are assigned, once per onCreate call.
                setActionSubscription(this@MACMyCollectionsListActivity, this@MACMyCollectionsListActivity)
            }

            // Screen views are tagged to both trackers in each onCreate that has a user id, so a
            // recreated activity tags again.
            TaggingModule().apply {
                tag(
                    BatchScreenTagger(
                        screenName = "My_Collections",
                    ),
                )
                tag(
                    GA4Tagger(
                        screenOrLabelName = "account/collections",
                    ),
                )
            }
            // Content is set only on the valid-id path; the same vm and bottomSheetState instances
            // are shared between the composables and getHandler.
            setContent {
                DSTheme {
                    MACMyCollectionsPage(
                        vm = vm,
                        bottomSheetState = bottomSheetState,
                    )
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Refreshes when the personal collection list has been marked stale elsewhere; this method
     * does not reset the flag.
     */
    override fun onResume() {
        super.onResume()
        // refresh page if required
        if (ShouldRefreshRequestManager.isPersonalCollectionListInvalidated) {
            vm.pagingVM.refresh(vm.query, true)
        }
    }

    companion object {
        /**
         * Method that returns start intent for this Activity.
         * @param context Calling context.
         * @return Intent.
         */
        fun getStartIntent(context: Context, userId: String?): Intent {
            // With a null userId the intent has no extra, so the started activity finishes in
            // onCreate.
            return Intent(context, MACMyCollectionsListActivity::class.java).apply {
                userId?.let {
                    BundleManager().attachUserId(userId = it)
                        .into(this)
                }
            }
        }

        /**
         * Public static method that will start activity
         * @param context Calling context.
         * @param userId String
         */
        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            // Starts the activity from any context through the intent built above.
            context.startActivity(
                getStartIntent(
                    context = context,
                    userId = userId,
                ),
            )
        }
    }
}

@Composable
private fun MACMyCollectionsEmptyView() {
    // Shown by the list when it has no items; the top padding places it below the list's top
    // spacing instead of centring it on the screen.
    DSEmptyView(
        picture = DSEmptyViewPicture.ForestGump,
        title = stringResource(R.string.mac_hp_collection_emptyView_title),
        description = stringResource(R.string.mac_hp_collection_emptyView_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_64),
        fillMaxSize = false,
    )
}

@Composable
private fun MACMyCollectionsListBottomSheet(vm: MACMyCollectionsListVM) {
    // Both buttons raise their actions through vm, and neither carries a collection; getHandler
    // and the dialog rely on vm.collectionLongClick for that.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            text = R.string.mac_collections_action_delete_button,
            icon = DSIcon.Trash,
            size = ButtonSize.MEDIUM,
            type = ButtonType.BRAND,
            actionClickModifier = Modifier.actionClick(ShowAlertDialogAction(), vm),
        )

        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            text = R.string.mac_collections_action_edit_button,
            icon = DSIcon.Pen,
            size = ButtonSize.MEDIUM,
            type = ButtonType.BRAND,
            actionClickModifier = Modifier.actionClick(ClickEditCollectionAction(), vm),
        )
    }
}

@Composable
fun MACMyCollectionsPage(vm: MACMyCollectionsListVM, bottomSheetState: SingleBottomSheetState) {
    // The add button is drawn in the same Box as the list and sits at the bottom centre over it;
    // the list's 64 bottom padding lets the last card scroll up above the button.
    WithBottomSheetScreenTemplate(
        bottomSheetState,
    )
    {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = ComposableSingletonsMACMyCollectionsListActivityKt.topBar,
            backgroundColor = DSTheme.colors.background.background_primary
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {

                // Each card wraps its own collection in a new MutableLiveData for the click and
                // long-click actions, so the long-click handler receives exactly the item that was
                // pressed.
                BaseVerticalTypedList(
                    vm = vm.pagingVM,
                    modifier = Modifier,
                    contentPadding = PaddingValues(top = spacing_16, bottom = spacing_64),
                    decoration = SpacingDecoration(spacing_24),
                    empty = { MACMyCollectionsEmptyView() }
                ) { item: Collection, _, _ ->
                    CardItemCollection(
                        state = remember { MACCollectionListItemState(item) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing_12)
                            .combinedActionClick(
                                clickAction = ClickCollection(MutableLiveData(item)),
                                longClickAction = LongClickCollectionAction(MutableLiveData(item)),
                                vm = vm
                            )
                    )
                }

                // Raises ClickAddNewCollectionAction, which getHandler sends to the base class.
                DSButton(
                    modifier = Modifier
                        .padding(bottom = spacing_24)
                        .align(Alignment.BottomCenter),
                    text = R.string.mac_collections_empty_view_button,
                    type = ButtonType.BRAND,
                    size = ButtonSize.LARGE,
                    actionClickModifier = Modifier.actionClick(ClickAddNewCollectionAction(), vm)
                )

                // The dialog is composed only while alertDialogVisibility holds true; the delete
                // handler and the dismiss callback both set it back to false.
                if (vm.alertDialogVisibility.value) {
                    // The delete action takes vm.collectionLongClick?.id when the dialog is
                    // composed, so the id comes from the collection stored at the last long press.
                    // Tapping outside the dialog clears the flag directly, while the cancel button
                    // raises DismissAlertDialog through vm.
                    DSAlertDialog(
                        onDismiss = {
                            vm.alertDialogVisibility.value = false
                        },
                        title = stringResource(R.string.mac_sure_to_delete_collection),
                        confirmText = stringResource(R.string.general_delete_button).uppercase(
                            Locale.ROOT
                        ),
                        confirmActionClickModifier = Modifier.actionClick(
                            ClickDeleteCollectionAction(
                                vm.collectionLongClick?.id
                            ), vm
                        ),
                        dismissText = stringResource(R.string.general_cancel_button).uppercase(
                            Locale.ROOT
                        ),
                        dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), vm)
                    )
                }
            }
        }
    }
}

/**
 * Holds the composable lambdas as object-level values, so the Scaffold gets the same topBar
 * instance at each recomposition.
 */
internal object ComposableSingletonsMACMyCollectionsListActivityKt {
    val topBar: @Composable () -> Unit = {
        DSTopAppBar(stringResource(id = R.string.mac_my_collections_title))
    }

    /**
     * Wraps the empty view in a lambda value, in the same form as topBar.
     */
    val emptyView: @Composable () -> Unit = {
        MACMyCollectionsEmptyView()
    }
}
