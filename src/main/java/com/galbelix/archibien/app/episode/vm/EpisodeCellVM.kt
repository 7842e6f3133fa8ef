/*
 * Fills a generic title-and-body cell from an Episode: numbered title built with the context, the
 * second synopsis as body, and a trailer button.
 */
package com.galbelix.archibien.app.episode.vm

import com.galbelix.archibien.app.episode.action.ClickEpisodeTrailer
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.model.numbersAndTitle
import com.galbelix.archibien.common.viewmodel.TitleBodyCellVM

open class EpisodeCellVM : TitleBodyCellVM<Episode>() {

    override fun title(data: Episode) = data.numbersAndTitle(context)

    override fun body(data: Episode) = data.synopsis_2

    // A trailer is available when at least one video has files
    override fun trailerVisible(data: Episode) = data.videos?.any { it.files != null } ?: false

    /**
     * Uses the cell's bound data, not a parameter, so the action carries the current episode.
     */
    override fun trailerClickAction() = ClickEpisodeTrailer(data)
}
