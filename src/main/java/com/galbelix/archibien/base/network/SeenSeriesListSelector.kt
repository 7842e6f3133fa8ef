package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.user.model.User

object SeenSeriesListSelector : (User) -> SerieAndActionsList? {
    override fun invoke(user: User): SerieAndActionsList? {
        // Unlike the movie selector, interactions here also carry progression and subscription.
        return user.social?.relatedEntities?.series?.let { actionList ->
            actionList.dataList.forEach { seriesActionEntity ->
                (seriesActionEntity.entity)?.macUserInteractions = MACUserInteractions(seriesActionEntity.opinion, seriesActionEntity.seenIt, progression = seriesActionEntity.progression, subscribe = seriesActionEntity.subscribe)
            }
            // Filtering runs after interactions are attached; the same list is mutated and
            // returned.
            actionList.executeOnList(SeenSeriesWithEntityFilter)
            actionList
        }
    }
}
