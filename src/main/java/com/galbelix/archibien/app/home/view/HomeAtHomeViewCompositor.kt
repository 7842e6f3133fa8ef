package com.galbelix.archibien.app.home.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeTutorialVM
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.app.svod.viewmodel.SvodProvidersAtHomeFilterListVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.TextSwitchValue
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding

class HomeAtHomeViewCompositor(
    binding: ViewComposeOnlyBinding,
    private val initialQuery: AtHomeQueryType = AtHomeQueryType.MOVIE,
) : BaseViewCompositor<ViewComposeOnlyBinding, NoConfig>(binding) {

    val vm: HomeAtHomeVM = HomeAtHomeVM()
    private var bottomSheetState: SingleBottomSheetState? = null
    private var modalBottomSheetState: ModalBottomSheetState? = null
    var providersListVM: SvodProvidersAtHomeFilterListVM = SvodProvidersAtHomeFilterListVM()

    fun closeFiltersIfOpen(): Boolean {
        // True only when the modal sheet is showing, and only then is the close requested. Before
        // the first composition the state is null, so this returns false.
        return (modalBottomSheetState?.isVisible == true).also {
            if (it) bottomSheetState?.closeSheet()
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        val tutorialVM = HomeAtHomeTutorialVM()

        // Must be assigned before setContent runs, because the screen below dereferences it with a
        // non-null assertion.
        bottomSheetState = SingleBottomSheetState {
            AtHomeFilterBottomSheetContent(
                vm = vm,
                bottomSheetState = it,
                isGalbelix = applicationContext.isGalbelix()
            )
        }

        vm.run {
            // MOVIE selects the left switch value; any other query type selects the right one.
            defaultSwitchSelected.value =
                if (initialQuery == AtHomeQueryType.MOVIE) TextSwitchValue.LEFT else TextSwitchValue.RIGHT
            filterButtonState = FilterButtonSegmentedItemState(
                name = ctx.getString(com.galbelix.archibien.R.string.general_filter_title),
                leftIcon = DSIcon.Filter,
                onItemClicked = { bottomSheetState?.openSheet() }
            )
            segmentedListState.value = SegmentedListState(
                currentState = HomeAtHomeQueryState(initialQuery),
                segmentedList = svodSegmentedList.filterNotNull()
            )
        }

        binding.content.setContent {
            DSTheme {
                // Runs on every recomposition, but remember hands back the same state object, so
                // the field keeps pointing at the live sheet. skipHalfExpanded limits the sheet to
                // hidden or fully expanded.
                modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                AtHomeScreen(
                    viewModel = vm,
                    providersListVM = providersListVM,
                    tutorialVM = tutorialVM,
                    bottomSheetState = bottomSheetState!!,
                    modalBottomSheetState = modalBottomSheetState!!,
                    compositor = this
                )
            }
        }
    }
}
