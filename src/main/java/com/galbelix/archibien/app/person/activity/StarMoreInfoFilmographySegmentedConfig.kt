/*
 * Sets up the filmography section of a star's more-info screen. It shows a paged vertical list of
 * filmography entries as production items and, when the star has more than one position
 * department, a header with a segmented selector that reloads the list. The constructor passes an
 * initial query for the first department and a content lambda that picks display options for each
 * entry. pagingVM builds the view model from the selected department. PageHeader writes that
 * selection into currentPositionDepartment, which pagingVM reads, so a view model built after a
 * change starts from the chosen department.
 */
package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.app.person.state.StarFilmographyQueryState
import com.galbelix.archibien.app.person.viewmodel.FilmographyPagingListVM
import com.galbelix.archibien.app.person.viewmodel.FilmographyPagingVerticalListVM
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

import request.type.PositionDepartment

/**
 * The initial query and pagingVM both fall back to the first department, so with an empty list the
 * query's department is null. Entries whose work is null render nothing.
 */
class StarMoreInfoFilmographySegmentedConfig(
    private val starId: String,
    private val positionDepartmentList: List<PositionDepartment>,
    private val providerBottomSheetState: MutableState<SvodProviderBottomSheetState?>,
    private val bottomSheetState: BottomSheetState,
    actionHandler: ActionHandler,
) : StarMoreInfoSegmentedConfig<FilmographyEntry, StarFilmographyListQueryWrapper>(
    StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
    StarFilmographyListQueryWrapper(
        parentId = starId,
        department = positionDepartmentList.firstOrNull(),
    ),
    BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class),
        content = { data, _, _ ->
            val production = data.work
            production?.let {
                // A Movie counts as upcoming when its release date is after today. A Series with a
                // null release date gives null == true, which is false, so it is not upcoming. Any
                // other production type is never upcoming.
                val isBookableUpcomingProduction = when (it) {
                    is Movie -> it.releaseDateIsAfterToday()
                    is Series -> it.releaseDate?.let { rd -> rd.isAfterToday() } == true
                    else -> false
                }
                // Only a Movie that has a showtime and is already released lets the data define
                // the brand button. Unreleased movies, movies without showtimes and all non-movies
                // get the SVOD providers button.
                val svodOrTheaterButtonType = if (it is Movie) {
                    if (it.hasShowtime() && it.releaseDateIsBeforeOrToday()) {
                        ProductionVerticalItemBrandButtonType.DEFINED_BY_DATA
                    } else {
                        ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS
                    }
                } else {
                    ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS
                }
                // For a Series, a release date on or before today shows the rating pill and
                // anything else shows the day count. Other types show the day count only when the
                // release date is after today, so a Series with no release date gets the day
                // count.
                val posterPillsType = if (it is Series) {
                    if (it.releaseDateIsBeforeOrToday()) ProductionPosterPillsType.RATING else ProductionPosterPillsType.DAY_COUNT
                } else {
                    if (it.releaseDateIsAfterToday()) ProductionPosterPillsType.DAY_COUNT else ProductionPosterPillsType.RATING
                }
                // The poster's isUpcoming uses the same per-type rule as
                // isBookableUpcomingProduction.
                val productionVerticalItemState = ProductionVerticalItemParams(
                    isUpcoming = isBookableUpcomingProduction,
                    secondLineType = ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT,
                    thirdLineType = ProductionVerticalItemThirdLineType.PRODUCTION_TYPES,
                    toggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL,
                    brandButtonType = svodOrTheaterButtonType,
                    posterParams = ProductionItemParams(
                        isUpcoming = when (it) {
                            is Movie -> it.releaseDateIsAfterToday()
                            is Series -> it.releaseDate?.isAfterToday() == true
                            else -> false
                        },
                        pillsType = posterPillsType
                    )
                )

                // The watch-on-providers click builds an action carrying the constructor's
                // provider and bottom-sheet states, so the sheet is driven by state the caller
                // also holds.
                val clickProductionItemState = rememberProductionVerticalItemState(
                    it,
                    null,
                    productionVerticalItemState,
                    onClickWatchOnProvidersButton = { _ ->
                        ClickWatchOnProvidersButton(it, providerBottomSheetState, bottomSheetState, "default", false)
                    },
                )

                // The item state's actionHandler is overwritten with the constructor's handler
                // every time this entry composes.
                clickProductionItemState.actionHandler.value = actionHandler

                DSProductionVerticalItem(
                    state = clickProductionItemState,
                    size = PosterSize.MEDIUM,
                )
            }
        },
    ),
) {
    // Starts at the first department, or null for an empty list. PageHeader updates it when a new
    // segment query arrives, and pagingVM reads it.
    private val currentPositionDepartment = mutableStateOf(positionDepartmentList.firstOrNull())
    // Stays null until PageHeader's first effect runs, so the title and segmented list are hidden
    // until then.
    private val positionSegmentedListState = mutableStateOf<SegmentedListState<StarFilmographyQueryState>?>(null)

    // The same resource id is passed to the paging view model.
    override fun adUnit(): Int = R.string.dfp_ad_unit_person_filmography

    override fun pagingVM(): BasePagingListVM<FilmographyEntry, out StarFilmographyListQueryWrapper, out BaseListDataSource<FilmographyEntry, out StarFilmographyListQueryWrapper>> {
        // If currentPositionDepartment is null, this falls back to the first department. For
        // example, after the selection moves to the second department, a new view model queries
        // that department instead of the first.
        return FilmographyPagingVerticalListVM(
            StarFilmographyListQueryWrapper(
                parentId = starId,
                department = currentPositionDepartment.value
                    ?: positionDepartmentList.firstOrNull(),
            ),
            adUnit()
        )
    }

    @Composable
    override fun PageHeader(pagingVM: BasePagingListVM<*, *, *>) {
        // With zero or one department, no header is drawn and no selection-driven refresh can
        // happen.
        if (positionDepartmentList.size > 1) {
            // Keyed on the department list, so the segmented state is rebuilt only when that list
            // changes.
            LaunchedEffect(positionDepartmentList) {
                if (positionDepartmentList.isNotEmpty()) {
                    positionSegmentedListState.value = SegmentedListState(
                        StarFilmographyQueryState(starId = starId).copy(positionDepartmentList.first()),
                        positionDepartmentList.map {
                            // One segment is made per department. Only segments whose name matches
                            // the first department's name start selected; for example, in [ACTING,
                            // DIRECTING] only ACTING starts selected.
                            StarMoreInfoPositionDepartmentSegmentedItem(
                                positionDepartment = it,
                                selectedByDefault = it.name == positionDepartmentList.firstOrNull()?.name,
                            )
                        },
                    )
                }
            }

            // Reading the MutableState through the delegate makes this header recompose once the
            // effect assigns the segmented state.
            val segmentedListState by remember { positionSegmentedListState }
            segmentedListState?.let { data ->
                Text(
                    modifier = Modifier.padding(start = spacing_16, top = 24.dp, bottom = 8.dp),
                    text = stringResource(R.string.sheet_about_filmography_title),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_text_bold,
                )

                SegmentedList(
                    modifier = Modifier.padding(bottom = 8.dp),
                    contentPadding = PaddingValues(horizontal = spacing_16),
                    segmentedListState = data,
                )
            }

            // using state from observeAsState to manage instantiation and recomposition of SegmentedListState
            val stateData = segmentedListState?.config?.observeAsState()
            // Keyed on the latest observed query state, so the effect runs again each time that
            // value changes. A null value does nothing.
            LaunchedEffect(stateData?.value) {
                stateData?.value?.let {
                    // Only a FilmographyPagingListVM is refreshed; with other view models, both
                    // the selection and currentPositionDepartment stay as they were.
                    if (pagingVM is FilmographyPagingListVM) {
                        // The department is stored before the refresh so any view model that
                        // pagingVM builds later starts from the same department as the refreshed
                        // list.
                        currentPositionDepartment.value = it.department
                        pagingVM.refresh(it.buildQuery())
                    }
                }
            }
        }
    }
}
