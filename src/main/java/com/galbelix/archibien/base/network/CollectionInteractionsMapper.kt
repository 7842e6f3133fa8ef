package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.base.model.Production

private typealias MACUserReviewListRawType = Collection
private typealias MACUserReviewListResultType = Collection

private object CollectionInteractionsMapper : ((MACUserReviewListRawType) -> MACUserReviewListResultType) {

    /**
     * Every entity must be a Production or null; any other type makes the cast throw.
     */
    override fun invoke(response: MACUserReviewListRawType): MACUserReviewListResultType {

        // Add to media a 'macUserInteractions: Opinion' field based on EntityActionNode
        response.entities?.dataList?.forEach {
            (it.entity as Production?)?.macUserInteractions = MACUserInteractions(it.opinion)
        }

        // The same collection is returned, changed in place.
        return response
    }
}
