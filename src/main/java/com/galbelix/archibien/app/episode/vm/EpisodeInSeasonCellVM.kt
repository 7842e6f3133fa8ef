/*
 * Season-list episode cell: bare title without numbers, no minimum body lines, and the body is
 * hidden when the synopsis is null or empty.
 */
package com.galbelix.archibien.app.episode.vm

import com.galbelix.archibien.app.episode.model.Episode

class EpisodeInSeasonCellVM : EpisodeCellVM() {

    override fun bodyMinLines() = 0

    override fun title(data: Episode) = data.title.orEmpty()

    override fun bodyVisible(data: Episode) = body(data)?.isNotEmpty() ?: false
}
