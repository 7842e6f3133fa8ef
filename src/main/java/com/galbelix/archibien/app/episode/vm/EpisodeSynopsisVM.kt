/*
 * Shows an episode's second synopsis in the more-info section with no line limit and no click
 * action on the cell.
 */
package com.galbelix.archibien.app.episode.vm

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM
import com.galbelix.archibien.base.action.Action

class EpisodeSynopsisVM : SynopsisVM<Episode>() {

    override fun synopsis(data: Episode): String? = data.synopsis_2

    override fun maxLines(): Int = Integer.MAX_VALUE

    override fun updateCellClickAction(): Action? = null
}
