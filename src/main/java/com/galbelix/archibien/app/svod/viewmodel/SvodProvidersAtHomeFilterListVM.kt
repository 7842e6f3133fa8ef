/*
 * Shows the home page providers as a horizontal list and keeps the user's provider selection in
 * Compose state. Both are seeded from user preferences at construction. firstSelectedProvider
 * starts null.
 */
package com.galbelix.archibien.app.svod.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM

class SvodProvidersAtHomeFilterListVM :
    SimpleListVM<SvodProvider>(
        list = SvodProviderListVM.getHomePageProvidersList(),
        orientation = SimpleListOrientation.HORIZONTAL
    ) {
    val svodProviderSelectionList: MutableState<List<SvodProvider>> = mutableStateOf<List<SvodProvider>>(emptyList())
    var firstClick: Boolean
    var firstSelectedProvider = MutableLiveData<SvodProvider>(null)

    /**
     * When the first-click flag is set, the selection is every listed provider plus
     * amazonWithPVCList; otherwise it is the stored providers with nulls dropped. The selection is
     * read before the empty-store seeding below. So with the flag unset and nothing stored, this
     * instance starts with an empty selection, while the store is filled for later reads.
     */
    init {
        with(UserSharedPreferences) {
            firstClick = this.getUserAtHomeIsFirstProvidersClick()
            svodProviderSelectionList.value =
                if (firstClick) {
                    list + SvodProvider.amazonWithPVCList
                } else {
                    this.getUserProviders().filterNotNull()
                }

            if (this.getUserProviders().isEmpty()) {
                this.setUserProviders(list + SvodProvider.amazonWithPVCList)
            }
        }
    }
}
