/*
 * Binds a View as its data and keeps the recommendation user selection in a LiveData, which holds
 * no value until one is set.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SvodRecomPagerVM : SingleAsyncUpdatableBindingVM<View>() {
    var userSelection: MutableLiveData<SvodRecomUserSelection> = MutableLiveData()
}
