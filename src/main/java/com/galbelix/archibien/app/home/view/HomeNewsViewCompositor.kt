package com.galbelix.archibien.app.home.view

import android.util.Log

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.HomeNewsQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeNewsVM
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.programlist.model.ProgramList
import com.galbelix.archibien.app.programlist.request.ProgramListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding

import request.type.SpecialOperationTargetCode

class HomeNewsViewCompositor(
    binding: ViewComposeOnlyBinding,
    private val selectedNewsTab: HomeNewsTabs = HomeNewsTabs.NEWS
) : BaseViewCompositor<ViewComposeOnlyBinding, NoConfig>(binding) {

    /**
     * The tab is set at construction, before createViewStartable builds the segmented state from
     * the same value.
     */
    val vm: HomeNewsVM = HomeNewsVM().apply {
        selectedTab.value = selectedNewsTab
    }
    var programsItems = arrayOf<Pair<String, String>>()
    private var bottomSheetState: SingleBottomSheetState? = null

    private fun retrieveProgramsFilter() {
        // An empty array triggers a new request, so a failed load, or a list with no programs that
        // have episodes, is fetched again next time.
        if (programsItems.isEmpty()) {
            Requester.programsListApollo(ProgramListQueryWrapper.list())
                .subscribe(object : BaseObserver<ProgramList>() {
                    override fun onError(e: Throwable) {
                        Log.w("retrieveProgramsFilter", "Error ${e.message}")
                    }

                    override fun onSuccess(programs: ProgramList) {
                        // Only programs that have episodes are offered as filters
                        programsItems = programs.dataList
                            .filter { program -> program.episodeCount > 0 }
                            .map { Pair(it.title!!, it.id) }
                            .toTypedArray()
                    }
                })
        }
    }

    private var modalBottomSheetState: ModalBottomSheetState? = null
    fun closeFiltersIfOpen(): Boolean {
        // True only when the sheet was showing. The close is requested here, not awaited.
        val closedIfOpen = modalBottomSheetState?.isVisible ?: false
        if (closedIfOpen) {
            bottomSheetState?.closeSheet()
        }
        return closedIfOpen
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNews -> {
                {
                    val news = action.news.value
                    if (news?.isSponsored == true) {
                        // Tracking runs before the default click handling.
                        ga4EmergenceTracking("emergence_click","news", vm.emergenceOperation.value)
                    }
                    super.getHandler(action)?.invoke()
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // The lambda reads programsItems each time it builds the sheet content, so filters that
        // arrive after this call still show up.
        bottomSheetState = SingleBottomSheetState({ bottomSheetState ->
            HomeNewsFilterBottomSheetContent(
                vm, programsItems, bottomSheetState, isGalbelix(applicationContext)
            )
        })

        retrieveProgramsFilter()

        vm.filterButtonState = FilterButtonSegmentedItemState(
            ctx.getString(R.string.general_filter_title),
            iconStart = DSIcon.Filter,
            onClick = {
                bottomSheetState?.openSheet()
            }
        )

        vm.segmentedListState.value =
            SegmentedListState(
                state = HomeNewsQueryState(selectedNewsTab),
                list = vm.newsSegmentedList.filterNotNull()
            )

        if (AdsManager.isEnabled()) {
            AdsRequester.operation(
                OperationQueryWrapper(
                    screenCode = SpecialOperationTargetCode.NEWS
                )
            ).subscribe(object : BaseObserver<Operation>() {
                override fun onSuccess(t: Operation) {
                    // Only the first target's news is used. It is flagged sponsored so a ClickNews
                    // on it sends the emergence click event.
                    val news = t.target?.firstOrNull()?.news
                    if (news != null) {
                        news.isSponsored = true
                        vm.sponsoredNews.value = news
                        vm.sponsoredProduction.value = t.main?.getOrNull(0)?.entity
                    }
                    // Set whether or not a sponsored news was found.
                    vm.emergenceOperation.value = t.main?.getOrNull(0)
                }
            })
        }

        binding.content.setContent {
            DSTheme {
                modalBottomSheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // bottomSheetState was assigned before setContent, and modalBottomSheetState just
                // above, so both !! hold here. Until the first composition, modalBottomSheetState
                // stays null and closeFiltersIfOpen returns false.
                HomeNewsPage(vm, bottomSheetState!!, modalBottomSheetState!!, this)
            }

        }
    }
}
