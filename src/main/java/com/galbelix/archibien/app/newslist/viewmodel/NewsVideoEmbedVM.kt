/*
 * Holds state for an embedded news video: URLs mapped from the loaded News, mutable flags for
 * preroll and visibility, and a click Action wrapping the same data.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class NewsVideoEmbedVM : SingleAsyncUpdatableBindingVM<News>() {
    var prerollIsPlaying = MutableLiveData<Boolean>()

    var placeholderUrl: LiveData<String?> = Transformations.map(data) {
        // Null if pages is empty or any link in the chain is missing.
        it.pages?.getOrNull(0)?.video?.snapshot?.url
    }

    var fallbackImageUrl: LiveData<String?> = Transformations.map(data) {
        it.picture?.url
    }

    var showFallBackImage = MutableLiveData<Boolean>()
    var showPlaceholder = MutableLiveData<Boolean>()
    val clickPlaceholder = ClickPlaceholder(data)
}
