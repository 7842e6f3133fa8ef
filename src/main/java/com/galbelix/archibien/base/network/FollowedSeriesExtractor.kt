package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.user.model.User

private typealias FollowedSeriesRawType = User
private typealias FollowedSeriesResultType = SerieAndActionsList?

private object FollowedSeriesExtractor : ((FollowedSeriesRawType) -> FollowedSeriesResultType) {

    override fun invoke(response: FollowedSeriesRawType): FollowedSeriesResultType {
        // Null when social, relatedEntities or series is missing. No empty default is built here.
        return response.social?.relatedEntities?.series
    }
}
