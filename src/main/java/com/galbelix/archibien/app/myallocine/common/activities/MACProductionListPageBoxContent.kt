package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickAddProduction
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SpacingDecoration

/**
 * Builds the page body. The caller's padding is applied before fillMaxSize, so the grid and the
 * button fill only the inset area.
 */
@Composable
fun MACProductionListPageBoxContent(
    vm: MACProductionListVM,
    hasData: State<Boolean>,
    totalCount: State<Int>,
    segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?>,
    selectedTab: MutableState<MACProductionListPageTabs>,
    snackbarHostState: SnackbarHostState,
    ): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        NestedLazyGrid(
            modifier = Modifier
                .background(
                    DSTheme.colors.background.background_primary
                ),
            contentDecoration = SpacingDecoration(spacing = spacing_16),
            key = remember(vm, hasData, totalCount) {
                // Rebuilt only when vm or the hasData and totalCount State holders are replaced.
                // Value changes inside those holders do not rebuild it.
                MACProductionListPageGridLambda(vm, segmentedListState, selectedTab, hasData, totalCount)
            },
            content = MACProductionListNestedGridContent(vm, snackbarHostState, segmentedListState, selectedTab)
        )
        // Only the current user's own list offers the add button. It comes after the grid in the
        // Box, so it sits over the grid's bottom centre.
        if (vm.isThisCurrentUser()) {
            DSButton(
                modifier = Modifier
                    .padding(bottom = spacing_24)
                    .align(Alignment.BottomCenter),
                text = vm.addButtonText,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                clickModifier = Modifier.actionClick(ClickAddProduction(), vm),
            )
        }

        // Composed on every pass, whichever user owns the list.
        AlertDialog(vm)
    }
}
