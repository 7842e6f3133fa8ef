/*
 * Exposes an episode's click action and a progression label that is derived from the
 * asynchronously updated episode data and recomputed whenever that data changes.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class EpisodeGuideCellVM : SingleAsyncUpdatableBindingVM<Episode>() {

    val episodeClick = ClickEpisode(data)
    /**
     * Season and episode numbers are zero-padded to two digits, so season 1 episode 3 gives "01"
     * and "03". The resource with a title slot is used only when the episode has a title.
     */
    val title = data.map {
        if (it.title != null)
            context.getString(
                R.string.episode_progression_line_with_title,
                String.format("%02d", it.season?.number),
                String.format("%02d", it.number),
                it.title
            )
        else
            context.getString(
                R.string.episode_progression_line,
                String.format("%02d", it.season?.number),
                String.format("%02d", it.number)
            )
    }
}
