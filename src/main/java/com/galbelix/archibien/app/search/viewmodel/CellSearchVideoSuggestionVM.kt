/*
 * Video suggestion cell: it maps the bound video to its snapshot URL and title, and on a video
 * click it records that video in search history.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/** Cell View Model for Videos suggestion */
class CellSearchVideoSuggestionVM : SingleAsyncUpdatableBindingVM<Video>() {

    var image: LiveData<String?> = data.map { it.snapshot?.url }
    var title: LiveData<String?> = data.map { it.title }

    /**
     * ClickVideo gets a lambda that stores the clicked video in history when its value is
     * non-null; any other action uses the parent's handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideo -> { ->
                val video = action.video.value

                // History
                if (video != null) SearchSharedPreferences.addToHistory(video)
            }
            else -> super.getHandler(action)
        }
    }

}
