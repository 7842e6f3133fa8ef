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

/**
 * Activity that shows lists of your collections.
 */
class MACMyCollectionsListActivity : BaseComposableActivity() {
    // ViewModel that handles the logic of UI events and Data Lifecycle
    val vm = MACMyCollectionsListVM()

    // Bottom Sheet State for single bottom sheet manipulation: open, close, content, etc.
    private lateinit var bottomSheetState: SingleBottomSheetState

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is LongClickCollectionAction -> {
                {
                    // The sheet content reads the long-clicked collection from vm, so it is stored
                    // before the sheet opens. A null value is stored as is.
                    vm.collectionLongClick = action.collection.value
                    bottomSheetState.openSheet()
                }
            }

            is ClickEditCollectionAction -> {
                {
                    // The sheet closes before the base handler runs so it does not stay open
                    // behind the edit flow.
                    bottomSheetState.closeSheet()
                    super.getHandler(action)?.invoke()
                }
            }

            is ShowAlertDialogAction -> {
                {
                    // The sheet closes first so the dialog is not shown on top of an open sheet.
                    bottomSheetState.closeSheet()
                    super.getHandler(action)?.invoke()
                }
            }

            is ClickDeleteCollectionAction -> {
                {
                    // The dialog closes even when collectionId is null, in which case no request
                    // is sent.
                    vm.alertDialogVisibility.value = false
                    action.collectionId?.let { collectionId ->
                        inMainThread(
                            request = Requester.macDeleteCollection(
                                request = MACDeleteCollectionOperationWrapper(
                                    collectionId = collectionId,
                                ),
                            ),
                        ).subscribe(
                            object : BaseObserver<ResponseUserSocialActionContainer>() {
                                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                    // Invalidate and refresh My MAC
                                    ShouldRefreshRequestManager.userInvalidated = true
                                    // These flags tell other screens that user data and collection
                                    // lists are stale, so they can reload them.
                                    ShouldRefreshRequestManager.personalCollectionMACListInvalidated =
                                        true
                                    // The list reloads so the deleted collection disappears from
                                    // it.
                                    vm.pagingVM.refresh(true)
                                }

                                override fun onError(e: Throwable) {
                                    // The base error handling runs before the user sees the toast.
                                    super.onError(e)
                                    toastError()
                                }
                            },
                        )
                    }
                }
            }

            else -> {
                // Actions not matched above go to the base handler, which may return null.
                super.getHandler(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userId = BundleManager()
            .from(this)
            .extractUserId()

        // bottomSheetState is lateinit and used by the action handlers, so it is assigned before
        // the actions are subscribed.
        bottomSheetState = SingleBottomSheetState(
            sheetContent = {
                MACMyCollectionsListBottomSheet(
                    vm = vm,
                )
            },
        )

        // Without a user id there is nothing to load, so the activity finishes without setting any
        // content.
        if (userId != null) {
            vm.apply {
                // set userId from intent bundle
                this.userId = userId
                // The query is built from userId, and pagingVM is built from the query, so these
                // assignments must stay in this order.
                query = MACPersonalCollectionsListQueryWrapper(this.userId)
                pagingVM = MACMyCollectionsListPagingVM(query)
                setActionSubscription(this@MACMyCollectionsListActivity, this@MACMyCollectionsListActivity)
            }

            TaggingModule().apply {
                tag(
                    BatchScreenTagger(
                        screenName = "My_Collections",
                    ),
                )
                tag(
                    GA4Tagger(
                        screenPath = "account/collections",
                    ),
                )
            }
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

    override fun onResume() {
        super.onResume()
        // refresh page if required
        if (ShouldRefreshRequestManager.isPersonalCollectionListInvalidated) {
            // The list reloads with the same query that was built in onCreate.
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
            return Intent(context, MACMyCollectionsListActivity::class.java).apply {
                // A null userId leaves the intent without the extra, so onCreate finishes the
                // activity.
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
            context.startActivity(
                getStartIntent(
                    context = context,
                    userId = userId,
                ),
            )
        }
    }
}
