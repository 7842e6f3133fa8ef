package com.galbelix.archibien.app.movielist.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieBestRatedListVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.model.DecadeChips

@Composable
fun MovieBestRatedFilterBottomSheetContent(
    vm: MovieBestRatedListVM,
    bottomSheetState: BottomSheetState,
) {
    // The initial selection is read from the view model once and survives recomposition, so chip
    // taps stay local until accepted.
    val decadeStateList = remember {
        ChipsListState(
            loadedListChips = listOf(2020, 2010, 2000, 1990, 1980, 1970, 1960, 1950, 1940, 1930).map {
                DecadeChips(it)
            }.toSet(),
            defaultChipsIdSelected = vm.currentDecadeList,
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            ChipsFlowBlock(
                modifier = Modifier.padding(bottom = 24.dp),
                title = stringResource(R.string.movie_decades_filter_section_title),
                chipsListState = decadeStateList,
            )

            // This space lets the last chips scroll clear of the button overlaid at the bottom.
            Spacer(modifier = Modifier.height(56.dp))
        }

        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.theater_filter_accept_button,
                buttonSize = ButtonSize.LARGE,
                buttonType = ButtonType.BRAND
            ) {
                // The selection reaches the view model only when the button is pressed, and a null
                // selection is stored as an empty list.
                vm.currentDecadeList = decadeStateList.selectedChips.value?.map { it.item.toInt() } ?: emptyList()

                // The list query is rebuilt from the current segment and the accepted decades; if
                // either state holder is null, nothing is reloaded.
                vm.segmentedListState?.config?.value = MovieListQueryWrapper.bestRatedList(
                    segmentedList = vm.currentSegmented,
                    decadeFilter = vm.currentDecadeList,
                )

                // The decade filter counts as a single active filter, so any number of selected
                // decades gives 1; no selection, or a null one, gives 0.
                vm.filterButtonState?.activeFilterCount?.value =
                    if (decadeStateList.selectedChips.value?.isNotEmpty() == true) 1 else 0
                bottomSheetState.closeSheet()
            }
        }
    }
}
