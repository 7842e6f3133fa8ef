/*
 * Drives a person's "more info" section, which has a filmography segment and an awards segment.
 * launchStateRequests must run with the Person first. It stores the id and the set of departments
 * from the person's positions, and creates a paging view model for each kind the person has data
 * for. It then rebuilds the segmented list from those kinds, or hides the section when there are
 * none. getHandler turns a header click into opening StarMoreInfoActivity with the id,
 * departments, current segment and segment list. Every other action goes to the base class.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.person.activity.StarMoreInfoActivity
import com.galbelix.archibien.app.person.activity.StarMoreInfoSectionSegmentedItem
import com.galbelix.archibien.app.person.activity.StarMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper
import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.app.person.viewmodel.FilmographyPagingHorizontalListVM
import com.galbelix.archibien.app.person.viewmodel.StarAwardsPagingHorizontalListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

import request.type.PositionDepartment

@Stable
class StarMoreInfoSectionStates(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    /**
     * This is the value before launchStateRequests runs: both segments, with FILMOGRAPHY as the
     * starting config.
     */
    val segmentedListState =
        mutableStateOf(
            SegmentedListState(
                initialConfig = StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
                initialSegmentedItemsList =
                listOf(
                    StarMoreInfoSectionSegmentedItem(
                        StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
                        true
                    ),
                    StarMoreInfoSectionSegmentedItem(StarMoreInfoSectionSegmentedItems.AWARDS)
                )
            )
        )

    /**
     * Each paging view model stays null unless its segment is added in launchStateRequests.
     */
    val filmographyPagingVM = mutableStateOf<FilmographyPagingHorizontalListVM?>(null)
    val awardsPagingVM = mutableStateOf<StarAwardsPagingHorizontalListVM?>(null)

    val starId = mutableStateOf<String?>(null)
    /**
     * Holds the distinct departments of the person's positions. It is handed to the activity as a
     * list, or as null when the person has no positions.
     */
    private val starDepartmentList = mutableStateOf<Set<PositionDepartment>?>(null)

    val showSection = mutableStateOf(true)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader ->
                fun() {
                    // The click does nothing while starId is null, so a click before
                    // launchStateRequests is ignored.
                    starId.value?.run {
                        StarMoreInfoActivity.startActivity(
                            context = action.context,
                            starId = this,
                            starDepartmentList = starDepartmentList.value?.toList(),
                            defaultSegmented = segmentedListState.value.config.value
                                    ?: StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
                            segmentedList =
                            segmentedListState.value.segmentedItemsList.value.mapNotNull {
                                // Only UpdateConfigSegmentedItemState entries become segment
                                // configs. Their config is cast to
                                // StarMoreInfoSectionSegmentedItems, and any other item type is
                                // dropped.
                                when (it) {
                                    is UpdateConfigSegmentedItemState<*, *> -> {
                                        it.config as StarMoreInfoSectionSegmentedItems
                                    }

                                    else -> {
                                        null
                                    }
                                }
                            }
                        )
                    }
                }

            else -> super.getHandler(action)
        }
    }

    /**
     * Segments are collected in a fixed order, filmography then awards, so the first present kind
     * becomes the starting config.
     */
    fun launchStateRequests(person: Person) {
        val displayedSegmentedItems = mutableListOf<StarMoreInfoSectionSegmentedItem>()

        starId.value = person.id
        // Positions without a department are skipped and duplicates collapse. For example,
        // departments A, A and null give {A}, and null positions give null.
        starDepartmentList.value =
            person.positions?.filter { it.department != null }?.map { it.department!! }?.toSet()

        // Filmography is shown when either total is non-null, not when it is positive, so a
        // totalMovies of 0 still adds the segment.
        if (person.metadata?.totalMovies != null || person.metadata?.totalSeries != null) {
            displayedSegmentedItems.add(
                StarMoreInfoSectionSegmentedItem(
                    StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
                    true
                )
            )
            filmographyPagingVM.value =
                FilmographyPagingHorizontalListVM(
                    queryWrapper = StarFilmographyListQueryWrapper(person.id)
                )
        }

        // Missing nomination or prize summaries count as 0.
        val nominationsCount = person.nominations?.totalCount ?: 0
        val pricesCount = person.prices?.totalCount ?: 0

        // For example, 0 nominations and 2 prizes still add the AWARDS segment and create
        // awardsPagingVM.
        if (nominationsCount > 0 || pricesCount > 0) {
            displayedSegmentedItems.add(
                StarMoreInfoSectionSegmentedItem(StarMoreInfoSectionSegmentedItems.AWARDS)
            )
            awardsPagingVM.value =
                StarAwardsPagingHorizontalListVM(queryWrapper = StarAwardsQueryWrapper(person.id))
        }

        // Hide the whole section when there is neither filmography nor awards to show
        if (displayedSegmentedItems.isNotEmpty()) {
            // Replaces the whole SegmentedListState object. With only awards present, the list is
            // [AWARDS] and AWARDS becomes the starting config.
            segmentedListState.value =
                SegmentedListState(
                    initialConfig = displayedSegmentedItems.first().config,
                    initialSegmentedItemsList = displayedSegmentedItems
                )
        } else {
            // Nothing here sets showSection back to true, and segmentedListState keeps its default
            // two-segment value.
            showSection.value = false
        }
    }
}
