/*
 * Holds the Compose state for a movie's more-info section: which segments (casting, rewards, box
 * office, details) to show and the list view models behind them. launchStateRequests must be
 * called with the movie first. It records the id, builds the segment list from the movie's counts
 * and box office data, creates the casting and selection paging view models, and starts the
 * directors and info loaders. The LiveData fields turn those loaders' output into list view
 * models, and getHandler answers header clicks by opening MovieMoreInfoActivity with the current
 * id and segments.
 */
package com.galbelix.archibien.app.movie.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoActivity
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoSectionSegmentedItem
import com.galbelix.archibien.app.movie.activity.MovieMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.viewmodel.MovieMoreInfoVM
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.personlist.viewmodel.DirectorsHeaderListVM
import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.viewmodel.MovieHorizontalSelectionPagingListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.model.BoxOfficeSummary

@Stable
class MovieMoreInfoSectionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {

    /**
     * Default shows all four segments with CASTING selected, until launchStateRequests replaces
     * the whole SegmentedListState with one built from the movie.
     */
    val segmentedListState =
        mutableStateOf(
            SegmentedListState<MovieMoreInfoSectionSegmentedItems>(
                initialConfig = MovieMoreInfoSectionSegmentedItems.CASTING,
                initialSegmentedItemsList = listOf(
                    MovieMoreInfoSectionSegmentedItem(
                        MovieMoreInfoSectionSegmentedItems.CASTING, true
                    ),
                    MovieMoreInfoSectionSegmentedItem(
                        MovieMoreInfoSectionSegmentedItems.REWARDS
                    ),
                    MovieMoreInfoSectionSegmentedItem(
                        MovieMoreInfoSectionSegmentedItems.BOX_OFFICE
                    ),
                    MovieMoreInfoSectionSegmentedItem(
                        MovieMoreInfoSectionSegmentedItems.DETAILS
                    ),
                )
            )
        )

    /**
     * Stays null unless the movie has cast or credits.
     */
    val castingPagingVM = mutableStateOf<CastingPagingHorizontalListVM?>(null)

    private val directorsHeaderVM = DirectorsHeaderListVM()

    val directorsHeaderList: LiveData<List<Credit>> = directorsHeaderVM.directors.map {
        it
    }

    /**
     * Stays null unless the movie has selections.
     */
    val selectionPagingVM = mutableStateOf<MovieHorizontalSelectionPagingListVM?>(null)

    private val moreInfoVM = MovieMoreInfoVM()

    val moreInfoListPagingVM = moreInfoVM.infoListPer3Items.map {
        SimpleListVM(it, SimpleListOrientation.HORIZONTAL)
    }
    /**
     * A null or empty box office list gives an empty list view model; otherwise the whole list is
     * folded into a single BoxOfficeSummary item.
     */
    val boxOfficeListPagingVM : LiveData<SimpleListVM<BoxOfficeSummary>> = moreInfoVM.boxOffice.map{ boxOffice ->
        val list =
            if (boxOffice.isNullOrEmpty()) emptyList() else listOf(BoxOfficeSummary.fromBoxOfficeList(boxOffice))
        SimpleListVM(list, SimpleListOrientation.HORIZONTAL)
    }
    val movieId = mutableStateOf<String?>(null)

    val showSection = mutableStateOf(true)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                // Does nothing while movieId is null, so clicks before launchStateRequests are
                // ignored.
                val handler: () -> Unit = {
                    movieId.value?.let { movieId ->
                        MovieMoreInfoActivity.startActivity(
                            context = action.context,
                            movieId = movieId,
                            defaultSegmented = segmentedListState.value.config.value
                                ?: MovieMoreInfoSectionSegmentedItems.CASTING,
                            segmentedList = segmentedListState.value.segmentedItemsList.value.mapNotNull { segmentedItemState ->
                                if (segmentedItemState is UpdateConfigSegmentedItemState<*, *>)
                                    // Only UpdateConfigSegmentedItemState entries are passed on,
                                    // cast to the segment enum; other item states are dropped from
                                    // the list.
                                    segmentedItemState.config as MovieMoreInfoSectionSegmentedItems
                                else null
                            })
                    }
                }
                handler
            }
            else -> super.getHandler(action)
        }
    }

    fun launchStateRequests(movie: Movie) {
        val movieId = movie.id
        this.movieId.value = movieId
        // Only the first segment added starts selected
        val items = mutableListOf<MovieMoreInfoSectionSegmentedItem>()
        // Casting counts if either cast or credits has a positive total; a null count is treated
        // as 0.
        if ((movie.cast?.totalCount ?: 0) > 0 || (movie.credits?.totalCount
                ?: 0) > 0
        ) {
            items.add(
                MovieMoreInfoSectionSegmentedItem(
                    MovieMoreInfoSectionSegmentedItems.CASTING, true
                )
            )
            // Both the casting pager and the directors loader are keyed only on the movie id.
            castingPagingVM.value = CastingPagingHorizontalListVM(CastingListQueryWrapper(movieId))
            directorsHeaderVM.start(movieId)
        }
        if ((movie.selectionsCount?.totalCount ?: 0) > 0) {
            // The selected flag is true only when no earlier segment was added. For example, with
            // no cast or credits and 3 selections, REWARDS is added first and becomes the selected
            // segment.
            items.add(
                MovieMoreInfoSectionSegmentedItem(
                    MovieMoreInfoSectionSegmentedItems.REWARDS, items.size == 0
                )
            )
            selectionPagingVM.value =
                MovieHorizontalSelectionPagingListVM(MovieSelectionListQueryWrapper(movieId))
        }
        if (!movie.boxOfficeFR.isNullOrEmpty()) {
            items.add(
                MovieMoreInfoSectionSegmentedItem(
                    MovieMoreInfoSectionSegmentedItems.BOX_OFFICE, items.size == 0
                )
            )
        }
        // US box office adds the segment only when isGalbelix is false and French box office has
        // not already added it.
        if (!applicationContext.isGalbelix && !movie.boxOfficeUS.isNullOrEmpty() && movie.boxOfficeFR.isNullOrEmpty()) {
            // Because this branch needs the French list to be empty, it and the previous one never
            // both run, so at most one BOX_OFFICE segment is added.
            items.add(
                MovieMoreInfoSectionSegmentedItem(
                    MovieMoreInfoSectionSegmentedItems.BOX_OFFICE, items.size == 0
                )
            )
        }
        if (MovieMoreInfoVM.infoListFromMovie(movie).isNotEmpty()) {
            items.add(
                MovieMoreInfoSectionSegmentedItem(
                    MovieMoreInfoSectionSegmentedItems.DETAILS, items.isEmpty()
                )
            )
        }
        // Runs whether or not any segment was added, feeding both moreInfoListPagingVM and
        // boxOfficeListPagingVM.
        moreInfoVM.start(movieId)
        if (items.isNotEmpty()) {
            // The first added item also becomes the initial config, which matches the one item
            // flagged as selected.
            segmentedListState.value = SegmentedListState(
                initialConfig = items.first().config, initialSegmentedItemsList = items
            )
        } else
            showSection.value = false
    }

    /**
     * Reads the current id at each access rather than capturing it.
     */
    val movieIdValue get() = movieId.value
}
