/*
 * Handles a tap on one streaming provider chip. It updates the filter view model's selection list,
 * mirrors that list into the home view model's selected set, persists it, and sets the chip's
 * selected flag. The first click replaces the whole selection with the tapped provider, and each
 * later click toggles it in or out. AMAZON_PRIME expands to SvodProvider.amazonWithPVCList unless
 * context.isGalbelix. Every tap ends by asking the current query config to tag the query.
 */
package com.galbelix.archibien.app.home.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.SvodProvider.AMAZON_PRIME
import com.galbelix.archibien.app.svod.viewmodel.SvodProvidersAtHomeFilterListVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix

internal class ProviderClickAction(
    private val providersListVM: SvodProvidersAtHomeFilterListVM,
    private val provider: SvodProvider,
    private val context: Context,
    private val vm: HomeAtHomeVM,
    private val isSelected: MutableState<Boolean>
) : () -> Unit by {
    /**
     * The value of this when becomes the chip's new selected state. It is true on the first click,
     * and otherwise the previous state flipped.
     */
    isSelected.value = when {
            // Specific case for Amazon provider. If isGalbelix, only PRIME without PVC is populated in ViewModel
            providersListVM.firstClick -> {
                // For example, a first click on AMAZON_PRIME when not isGalbelix sets the list to
                // the whole amazonWithPVCList group, not a single entry.
                providersListVM.svodProviderSelectionList.value = if (provider == AMAZON_PRIME) {
                    if (context.isGalbelix) listOf(AMAZON_PRIME) else SvodProvider.amazonWithPVCList
                } else {
                    listOf(provider)
                }
                providersListVM.firstSelectedProvider.value = provider
                // firstClick is cleared both in the view model and in preferences, so the next tap
                // goes to the toggle branch.
                providersListVM.firstClick = false
                UserSharedPreferences.setUserAtHomeIsFirstProvidersClick(false)

                // toSet drops any duplicate entries before the list is stored as the home view
                // model's selection.
                vm.svodSelectedProviders.value = providersListVM.svodProviderSelectionList.value.toSet()
                vm.svodSelectedProviders.value?.toList()?.let {
                    UserSharedPreferences.setUserProviders(it)
                }
                true
            }

            else -> {
                // Clearing the first selection reports null, and a ProviderSelectedCallback
                // receiving null leaves its chip's flag unchanged.
                providersListVM.firstSelectedProvider.value = null

                with (providersListVM) {
                    // Only the tapped provider is checked for membership, even when removing
                    // AMAZON_PRIME would drop a whole group.
                    if (svodProviderSelectionList.value.contains(provider)) {
                        svodProviderSelectionList.value = svodProviderSelectionList.value.filter { selectedProvider ->
                            // Specific case for Amazon provider. If isGalbelix, only PRIME without PVC is populated in ViewModel
                            if (provider == AMAZON_PRIME) {
                                // Removing Amazon drops the whole group that adding it inserted,
                                // matching the isGalbelix rule used on add.
                                if (context.isGalbelix) selectedProvider != AMAZON_PRIME else !SvodProvider.amazonWithPVCList
                                    .contains(selectedProvider)
                            } else {
                                selectedProvider != provider
                            }
                        }
                    } else {
                        // New entries are appended to the end, so existing order is kept.
                        svodProviderSelectionList.value = when (provider) {
                            AMAZON_PRIME -> svodProviderSelectionList.value +
                                if (context.isGalbelix) listOf(AMAZON_PRIME) else SvodProvider.amazonWithPVCList
                            else -> svodProviderSelectionList.value + provider
                        }
                    }

                    // The home view model set and the persisted list are refreshed after both the
                    // add and the remove paths.
                    vm.svodSelectedProviders.value = svodProviderSelectionList.value.toSet()

                    UserSharedPreferences.setUserProviders(svodProviderSelectionList.value)
                }
                // The chip's previous flag is flipped. This matches the add or remove just done as
                // long as the flag was already in step with the list.
                isSelected.value.not()
            }
        }
    /**
     * The safe calls skip tagging when the segmented state or its config is null.
     */
    vm.segmentedListState.value?.config?.value?.tagQuery()
}
