package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.user.model.User

/**
 * Same attachment as SeenSeriesListSelector but with no entity filter, so nodes without a series
 * stay.
 */
object SeriesProgressionSelector : (User) -> SerieAndActionsList? {
    override fun invoke(user: User): SerieAndActionsList? {
        // Null when the user has no series block.
        return user.social?.relatedEntities?.series?.let { actionList ->
            actionList.dataList.forEach { seriesActionEntity ->
                (seriesActionEntity.entity)?.macUserInteractions = MACUserInteractions(seriesActionEntity.opinion, seriesActionEntity.seenIt, progression = seriesActionEntity.progression, subscribe = seriesActionEntity.subscribe)
            }
            actionList
        }
    }
}
