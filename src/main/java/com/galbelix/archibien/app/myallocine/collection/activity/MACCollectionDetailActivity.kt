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
                                    ShouldRefreshRequestManager.personalCollectionListInvalidated =
                                        true
                                    ShouldRefreshRequestManager.personalCollectionMACListInvalidated =
                                        true
                                    ShouldRefreshRequestManager.userInvalidated = true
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
