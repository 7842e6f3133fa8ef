package com.galbelix.archibien.app.myallocine.macOpinion.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACRatingSheetVM
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionListPageTabs.MOVIE
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.state.MACOpinionListQueryState
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionListVM
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedListState

class MACOpinionActivity : BaseComposableActivity() {
    var vm: MACOpinionListVM? = null
    val macRatingSheetVM = MACRatingSheetVM()

    private fun refreshData() {
        // Reloads whichever tab is selected, falling back to MOVIE when none is. Does nothing
        // while vm is still null.
        vm?.changeTab(vm?.selectedTab?.value ?: MOVIE)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            val startIntent = getStartIntent(context, userId)
            context.startActivity(startIntent)
        }

        fun getStartIntent(context: Context, userId: String?): Intent {
            val bundleManager = Intent(context, MACOpinionActivity::class.java)
            // With a null userId the intent carries no user extra at all.
            userId?.let {
                BundleManager().attachUserId(userId)
                    .into(bundleManager)
            }
            return bundleManager
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        vm = MACOpinionListVM(
            MACOpinionListQueryWrapper(
                bundleManager.extractUserId(),
                MACOpinionListVM.ENTITY_TYPES
            )
        )
        // The query wrapper and the vm both read the same extra, so they stay on the same user.
        vm?.userId = bundleManager.extractUserId()
        vm?.isThisCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(vm?.userId)
        // The title depends on whether this list belongs to the signed-in user.
        vm?.toolBarTitle = if (vm?.isThisCurrentUser == true)
            R.string.mac_my_reviews_title else R.string.mac_user_reviews_title

        // Start on the movie tab with an empty list
        vm?.segmentedListState?.value = SegmentedListState(
            MACOpinionListQueryState().also {
                it.userId = vm?.userId
                it.baseQuery = MOVIE
            },
            emptyList()
        )
        vm?.tagScreen()

        setContent {
            DSTheme {
                // skipHalfExpanded means the sheet is only ever hidden or fully expanded.
                macRatingSheetVM.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                macRatingSheetVM.bottomSheetState = BottomSheetState(
                    listOf(
                        BottomSheetScreen("opinion_list_review_rating") {
                            ReviewRatingSheetContent(
                                macRatingSheetVM.userRatingReviewVM,
                                macRatingSheetVM.modalBottomSheetState!!
                            )
                        },
                    )
                )
                // vm is always set earlier in onCreate, before setContent runs.
                MACOpinionListPage(vm!!, macRatingSheetVM)
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Reloads only when the opinions list has been marked stale, so returning to this screen
        // skips a needless request.
        if (ShouldRefreshRequestManager.isOpinionsListInvalidated()) {
            refreshData()
        }
    }
}
