/*
 * Runs a full-screen Compose search over productions in one of three modes: movies, series, or a
 * collection that needs a collection id. The activity reads the mode and an optional collection id
 * from the intent extras and closes at once if they are unusable. Otherwise it gives the mode to a
 * ProductionSearchVM and builds the page. That view model is the state every part shares. The page
 * writes the query and a new paging view model on each keystroke. The content composables read a
 * placeholder flag to choose between a placeholder list and paged results. The bottom sheet state
 * must be set inside setContent before the page reads it. On resume, any set refresh flag in
 * ShouldRefreshRequestManager forces the current pager to reload.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.compose.rememberNavController
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.myseries.state.rememberMACSeriesFollowVerticalItemState
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionCollectionItemState
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.SearchNavPath
import com.galbelix.archibien.common.composable.SearchView
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import kotlin.text.isBlank

class MACProductionSearchActivity : BaseComposableActivity() {

    /**
     * Null until onCreate runs; after that it holds the extracted mode with the extracted
     * collection id copied onto it.
     */
    private var searchMode: SearchMode? = null
    /**
     * The view model is built directly as a field, so its state belongs to this activity instance.
     */
    private var vm = ProductionSearchVM()

    companion object {

        // Writes the mode and, only when it is non-null, the collection id into the extras;
        // onCreate reads back the same pair.
        fun getStartIntent(context: Context, searchMode: SearchMode, collectionId: String?): Intent {
            val intent = Intent(context, MACProductionSearchActivity::class.java)
            BundleManager().apply {
                attachSearchMode(searchMode)
                collectionId?.let { attachCollectionId(it) }
            }.into(intent)
            return intent
        }

        // Sends no collection id, so onCreate closes the screen at once if this is given
        // SEARCH_FOR_COLLECTION.
        fun startActivityProduction(context: Context, searchMode: SearchMode) {
            context.startActivity(getStartIntent(context, searchMode, null))
        }

        // Marked JvmStatic so Java callers can call it on the class, not through the companion.
        @JvmStatic
        fun startActivityMixedProduction(context: Context, collectionId: String) {
            context.startActivity(getStartIntent(context, SearchMode.SEARCH_FOR_COLLECTION, collectionId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The apply block runs only when a mode was extracted and copies the collection id onto
        // that mode, even when the id is null.
        searchMode = BundleManager().from(this).run {
            extractSearchMode()?.apply { collectionId = extractCollectionId() }
        }

        // A collection search cannot run without its collection id
        when {
            // Finishing here skips setContent, so no UI is built and vm.searchMode is never
            // assigned.
            searchMode == null || (searchMode == SearchMode.SEARCH_FOR_COLLECTION && searchMode!!.collectionId == null) -> {
                finish()
            }
            else -> {
                // Set before setContent because the page, the content and refresh all branch on
                // vm.searchMode.
                vm.searchMode = searchMode!!
                setContent {
                    DSTheme {
                        // Created inside composition so it can be remembered, then stored on the
                        // view model so the sheet content lambda can reach it; skipHalfExpanded
                        // makes the sheet move straight between hidden and expanded.
                        vm.modalBottomSheetState = rememberModalBottomSheetState(
                            initialValue = ModalBottomSheetValue.Hidden,
                            skipHalfExpanded = true
                        )

                        // Must be assigned before MACProductionSearchPage runs, because the page
                        // force-unwraps vm.bottomSheetState; the single screen key matches
                        // BOTTOM_SHEET_REVIEW_RATING_TAG.
                        vm.bottomSheetState = BottomSheetState(
                            listOf(
                                BottomSheetScreen(
                                    "review_rating",
                                    { ReviewRatingSheetContent(vm.userRatingReviewVM, vm.modalBottomSheetState!!) },
                                )
                            )
                        )

                        MACProductionSearchPage(
                            vm = vm,
                            onBackPressed = { finish() }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any one of the three flags triggers a refresh whatever the current mode; this code does
        // not reset the flags.
        if (ShouldRefreshRequestManager.isSearchCollectionListInvalidated || ShouldRefreshRequestManager.isSearchMovieListInvalidated || ShouldRefreshRequestManager.isSearchSeriesListInvalidated) {
            refresh()
        }
    }

    private fun refresh() {
        // Each branch casts the current paging view model to MACProductionSearchListPagingVM and
        // the query to String. It then refreshes with the query wrapped in that mode's wrapper,
        // passing true as the second argument.
        when (vm.searchMode) {
            SearchMode.SEARCH_FOR_COLLECTION -> {
                // Collection mode also reloads the placeholder list, which is shown while the
                // query is blank.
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

/**
 * Same string as the screen key given to BottomSheetScreen in onCreate.
 */
const val BOTTOM_SHEET_REVIEW_RATING_TAG = "review_rating"

@Composable
fun MACProductionSearchContent(vm: ProductionSearchVM, paddingValues: PaddingValues) {
    // Observing the LiveData makes this content recompose when the placeholder list arrives.
    val collectionPlaceHolder = vm.collectionPlaceholder.observeAsState()
    val filterContentAlignment = Alignment.TopStart
    Box(
        Modifier.padding(paddingValues),
        contentAlignment = filterContentAlignment
    ) {
        // The page's query handler sets this flag. It is true only for a blank query in collection
        // mode. For example, clearing "dune" to "" in collection mode shows the placeholder, while
        // the same edit in movie mode keeps the paged list.
        if (vm.showCollectionPlaceholder.value) {
            val placeholderList = collectionPlaceHolder.value
            // Nothing is drawn here until the placeholder LiveData holds a value.
            if (placeholderList != null) {
                LazyColumn(
                    contentPadding = PaddingValues(
                        horizontal = spacing_16,
                        vertical = spacing_16
                    ),
                    verticalArrangement = Arrangement.spacedBy(spacing_16),
                ) {
                    items(placeholderList) { production: Production ->
                        val hasUserRating =
                            production.macUserInteractions?.opinion?.content?.rating != null
                        // In collection mode with an id, items use the collection item state for
                        // that id. Otherwise they use a vertical item whose pill shows the user's
                        // own rating when one exists, or the general rating when not.
                        val productionItem = if (vm.searchMode == SearchMode.SEARCH_FOR_COLLECTION && vm.searchMode.collectionId != null) {
                            rememberProductionCollectionItemState(
                                production = production,
                                collectionId = vm.searchMode.collectionId!!
                            )
                        } else {
                            rememberProductionVerticalItemState(
                                production = production,
                                params = ProductionVerticalItemParams(
                                    posterParams = ProductionItemParams(
                                        pillsType = if (hasUserRating) ProductionPosterPillsType.USER_RATING else ProductionPosterPillsType.RATING
                                    ),
                                    toggleButtonType = if (vm.searchMode.seenOrWantToSeeMode == MACProductionListPageTabs.WANT_TO_SEE) ProductionVerticalItemToggleButtonType.WANT_TO_SEE else ProductionVerticalItemToggleButtonType.RATE,
                                ),
                            )
                        }
                        // Both branches produce state that the same vertical item renders at the
                        // medium poster size.
                        DSProductionVerticalItem(state = productionItem, size = PosterSize.MEDIUM)
                    }
                }
            }
        } else {
            // Any non-placeholder case shows the paged results of the current pager.
            MACProductionSearchDataList(vm)
        }
    }
}

@Composable
private fun MACProductionSearchDataList(vm: ProductionSearchVM) {
    // The list reads vm.pagingVM.value, so assigning a new pager in the query handler swaps its
    // data source; the empty lambda draws nothing when there are no results.
    BaseVerticalTypedList(
        vm.pagingVM.value,
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
            bottom = spacing_32
        ),
        empty = {},
    ) { production, _, _ ->
        val hasUserRating = production.macUserInteractions?.opinion?.content?.rating != null
        // The state is chosen in order: the collection item, then the follow item for a Series in
        // the followed-series tab, then the default vertical item.
        val productionItem = if (vm.searchMode == SearchMode.SEARCH_FOR_COLLECTION && vm.searchMode.collectionId != null) {
            rememberProductionCollectionItemState(
                production = production,
                collectionId = vm.searchMode.collectionId!!
            )
        } else if (vm.searchMode.seenOrWantToSeeMode == MACProductionListPageTabs.SERIES_FOLLOWED && production is Series) {
            rememberMACSeriesFollowVerticalItemState(
                serie = production,
            )
        } else {
            rememberProductionVerticalItemState(
                production = production,
                params = ProductionVerticalItemParams(
                    posterParams = ProductionItemParams(
                        pillsType = if (hasUserRating) ProductionPosterPillsType.USER_RATING else ProductionPosterPillsType.RATING
                    ),
                    toggleButtonType = if (vm.searchMode.seenOrWantToSeeMode == MACProductionListPageTabs.WANT_TO_SEE) ProductionVerticalItemToggleButtonType.WANT_TO_SEE else ProductionVerticalItemToggleButtonType.RATE,
                ),
            ).apply {
                // Only the default item gets the view model as its action handler; the collection
                // and follow states are used without one.
                this.setActionHandler(vm)
            }
        }
        DSProductionVerticalItem(state = productionItem, size = PosterSize.MEDIUM)
    }
}

@Composable
fun MACProductionSearchPage(
    vm: ProductionSearchVM,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val navController = rememberNavController()
    // Captured once by remember, so a later reassignment of vm.bottomSheetState does not reach
    // this template; it fails if onCreate has not set the state first.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val focusManager = LocalFocusManager.current

    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        mainContent = {
            SearchView(
                searchQuery = vm.query.value,
                searchBarPlaceholder = when (vm.searchMode) {
                    SearchMode.SEARCH_FOR_MOVIE -> context.getString(R.string.mac_collections_add_entities_search_movie_placeholder)
                    SearchMode.SEARCH_FOR_SERIE -> context.getString(R.string.mac_collections_add_entities_search_tvShow_placeholder)
                    SearchMode.SEARCH_FOR_COLLECTION -> context.getString(R.string.mac_collections_add_entities_search_placeholder)
                },
                onSearchQueryChanged = remember(vm) {
                    { newSearch: String ->
                        vm.showCollectionPlaceholder.value =
                            newSearch.isBlank() && vm.searchMode == SearchMode.SEARCH_FOR_COLLECTION
                        vm.query.value = newSearch
                        vm.pagingVM.value = vm.paging(newSearch)
                    }
                },
                startDestination = SearchNavPath.SearchContent.route,
                navController = navController,
                mainContent = {},
                searchContent = { paddingValues ->
                    MACProductionSearchContent(
                        vm,
                        paddingValues
                    )
                },
                onBackClick = onBackPressed,
                requester = focusRequester,
            )
        }
    )

    // Runs once on first composition. It focuses the search field and, in collection mode, loads
    // the placeholder that matches the initial blank query.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        if (vm.searchMode == SearchMode.SEARCH_FOR_COLLECTION) {
            vm.collectionSearchPlaceholder()
        }
    }

    // Restarts whenever the flag changes value; setting it back to false after clearing focus lets
    // the next true trigger the effect again.
    LaunchedEffect(key1 = vm.clearFocus.value) {
        if (vm.clearFocus.value) {
            focusManager.clearFocus()
            vm.clearFocus.value = false
        }
    }
}
