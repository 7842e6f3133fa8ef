/*
 * Action for a trailer click, carrying an Episode LiveData holder just as ClickEpisode does.
 */
package com.galbelix.archibien.app.episode.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.base.action.Action

data class ClickEpisodeTrailer(val episode: MutableLiveData<Episode>) : Action()
