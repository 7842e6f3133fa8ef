/*
 * View model for a default news text block, exposing a nullable title as LiveData.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock

class NewsDefaultVM: SingleAsyncUpdatableBindingVM<TextBlock>() {

    val title = MutableLiveData<String?>()

}
