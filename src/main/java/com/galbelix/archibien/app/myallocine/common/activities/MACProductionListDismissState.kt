package com.galbelix.archibien.app.myallocine.common.activities

import android.content.Context
import androidx.compose.material.DismissValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Production
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dismiss state handler for production items in the list.
 */
internal class MACProductionListDismissState(
    private val scope: CoroutineScope,
    private val vm: MACProductionListVM,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val production: Production,
    private val currentTab: MACProductionListPageTabs,
    private val state: ProductionVerticalItemState,
    private val isItemVisible: MutableState<Boolean>,
    private val resetSwipe: MutableState<Boolean>
) : (DismissValue) -> Boolean {
    /**
     * Returns true only for a full swipe in either direction, which lets the swipe settle. Any
     * other value returns false, so the item springs back.
     */
    override fun invoke(it: DismissValue): Boolean {
        if (it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd) {
            scope.launch {
                // The item is hidden 150 ms after the swipe is confirmed. The total count drops by
                // one at the same moment.
                delay(150)
                isItemVisible.value = false
                vm.updateProductionListTotalCount(-1)

                // A snackbar still showing is dismissed first, so the new one shows at once
                // instead of queuing. The earlier call then resolves as Dismissed and commits its
                // own removal.
                snackbarHostState.currentSnackbarData?.dismiss()
                val message = context.getString(
                    if (production.isMovie()) {
                        R.string.mac_movie_list_snackbar_remove_item
                    } else {
                        R.string.mac_series_list_snackbar_remove_item
                    }
                )
                val actionLabel = context.getString(R.string.general_cancel_button)

                when (snackbarHostState.showSnackbar(
                    message = message,
                    actionLabel = actionLabel,
                    duration = SnackbarDuration.Short
                )) {
                    // The removal is only saved once the snackbar ends without Cancel; until then
                    // the item is only hidden. Tabs other than the three named here save nothing.
                    SnackbarResult.Dismissed -> {
                        when (currentTab) {
                            MACProductionListPageTabs.WANT_TO_SEE -> {
                                // Nothing is updated when bamData is null.
                                state.bamData.value?.let {
                                    state.updateWantToSee(it, production)
                                }
                            }

                            MACProductionListPageTabs.SERIES_FOLLOWED -> {
                                (production as? Series)?.let {
                                    state.updateFollowStatus(true, it, didMarkAllAsViewed = false)
                                }
                            }

                            MACProductionListPageTabs.RATED -> {
                                state.removeReview(production.id)
                            }

                            else -> {}
                        }
                    }

                    // Cancel undoes the hide and the count change. resetSwipe makes
                    // MACProductionListResetSwipe return the swipe to its default.
                    SnackbarResult.ActionPerformed -> {
                        resetSwipe.value = true
                        isItemVisible.value = true
                        vm.updateProductionListTotalCount(1)
                    }
                }
            }
            return true
        }
        return false
    }
}
