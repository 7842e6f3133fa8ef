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
        data = SvodProviderListVM.getHomePageProvidersList(),
        orientation = SimpleListOrientation.HORIZONTAL
    ) {
    val svodProviderSelectionList: MutableState<List<SvodProvider>> = mutableStateOf<List<SvodProvider>>(emptyList())
    var firstClick: Boolean
    var firstSelectedProvider = MutableLiveData<SvodProvider>(null)

    /**
     * On a first providers click, the selection starts with every listed provider plus the Amazon
     * PVC entries; otherwise it comes from saved userProviders, with null entries dropped.
     */
    init {
        with(UserSharedPreferences) {
            firstClick = this.userAtHomeIsFirstProvidersClick
            svodProviderSelectionList.value =
                if (firstClick) {
                    list + SvodProvider.amazonWithPVCList
                } else {
                    this.userProviders.filterNotNull()
                }

            // This runs after the selection is set, so filling an empty saved list here does not
            // change this session's selection.
            if (this.userProviders.isEmpty()) {
                this.userProviders = list + SvodProvider.amazonWithPVCList
            }
        }
    }
}
