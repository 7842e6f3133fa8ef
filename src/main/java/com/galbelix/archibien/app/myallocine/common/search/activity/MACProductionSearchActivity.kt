package com.galbelix.archibien.app.myallocine.common.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.viewmodel.MACProductionSearchListPagingVM
import com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme

class MACProductionSearchActivity : BaseComposableActivity() {

    private var searchMode: SearchMode? = null
    private var vm = ProductionSearchVM()

    companion object {

        fun getStartIntent(context: Context, searchMode: SearchMode, collectionId: String?): Intent {
            val intent = Intent(context, MACProductionSearchActivity::class.java)
            BundleManager().apply {
                attachSearchMode(searchMode)
                collectionId?.let { attachCollectionId(it) }
            }.into(intent)
            return intent
        }

        // Passing SEARCH_FOR_COLLECTION here makes onCreate finish at once, because no collection
        // id is attached.
        fun startActivityProduction(context: Context, searchMode: SearchMode) {
            context.startActivity(getStartIntent(context, searchMode, null))
        }

        // With @JvmStatic, Java callers can call this on the class directly, without going through
        // Companion.
        @JvmStatic
        fun startActivityMixedProduction(context: Context, collectionId: String) {
            context.startActivity(getStartIntent(context, SearchMode.SEARCH_FOR_COLLECTION, collectionId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchMode = BundleManager().from(this).run {
            extractSearchMode()?.apply { collectionId = extractCollectionId() }
        }

        // A collection search cannot run without its collection id
        when {
            // setContent is skipped on this path, so the activity closes without showing any UI.
            searchMode == null || (searchMode == SearchMode.SEARCH_FOR_COLLECTION && searchMode!!.collectionId == null) -> {
                finish()
            }
            else -> {
                // The non-null assertion holds because the null case is handled by the branch
                // above.
                vm.searchMode = searchMode!!
                setContent {
                    DSTheme {
                        // The state is created inside composition and stored on the view model so
                        // the page and the rating sheet share it. skipHalfExpanded limits the
                        // sheet to hidden or fully expanded.
                        vm.modalBottomSheetState = rememberModalBottomSheetState(
                            initialValue = ModalBottomSheetValue.Hidden,
                            skipHalfExpanded = true
                        )

                        vm.bottomSheetState = BottomSheetState(
                            screens = listOf(
                                BottomSheetScreen(
                                    route = "review_rating",
                                    content = { ReviewRatingSheetContent(vm.userRatingReviewVM, vm.modalBottomSheetState!!) },
                                )
                            )
                        )

                        MACProductionSearchPage(
                            viewModel = vm,
                            onClickOnReturn = { finish() }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any of the three flags triggers a refresh, whatever the current mode, and refresh()
        // reloads only the list for that mode.
        if (ShouldRefreshRequestManager.isSearchCollectionListInvalidated() || ShouldRefreshRequestManager.isSearchMovieListInvalidated() || ShouldRefreshRequestManager.isSearchSeriesListInvalidated()) {
            refresh()
        }
    }

    private fun refresh() {
        // The current query is reused, and the casts throw ClassCastException unless pagingVM
        // holds a MACProductionSearchListPagingVM and query holds a non-null String. Other modes
        // do nothing.
        when (vm.searchMode) {
            SearchMode.SEARCH_FOR_COLLECTION -> {
                vm.collectionSearchPlaceholder()
                (vm.pagingVM.value as MACProductionSearchListPagingVM).refresh(
                    MACProductionSearchQueryWrapper(
                        vm.query.value as String,
                        searchMode?.collectionId!!
                    ),
                    true
                )
            }

            SearchMode.SEARCH_FOR_SERIE -> (vm.pagingVM.value as MACProductionSearchListPagingVM).refresh(
                MACSerieSearchQueryWrapper(vm.query.value as String),
                true
            )

            SearchMode.SEARCH_FOR_MOVIE -> (vm.pagingVM.value as MACProductionSearchListPagingVM).refresh(
                MACMovieSearchQueryWrapper(vm.query.value as String),
                true
            )

            else -> {}
        }
    }
}
