/*
 * Describes which opinion list to show and turns that into a query. The selected tab picks the
 * node types, and copy gives a fresh state for a new user or tab.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.state

import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionListPageTabs
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import request.type.NodeType

class MACOpinionListQueryState {
    var entityType: List<NodeType>? = null
    var userId: String? = null
    var baseQuery: MACOpinionListPageTabs = MACOpinionListPageTabs.MOVIE

    /**
     * The entityType field is not read here. The types come from the tab alone.
     */
    fun buildQuery(): MACOpinionListQueryWrapper {
        return when (baseQuery) {
            // Movies tab: only MOVIE nodes, 10 per page.
            MACOpinionListPageTabs.MOVIE -> MACOpinionListQueryWrapper(userId, listOf(NodeType.MOVIE), 10)
            // Series tab asks for SERIES and SEASON nodes together, so season reviews appear
            // alongside series reviews.
            MACOpinionListPageTabs.SERIES -> MACOpinionListQueryWrapper(userId, listOf(NodeType.SERIES, NodeType.SEASON), 10)
        }
    }

    // entityType is not carried over to the copy
    fun copy(userId: String? = this.userId, baseQuery: MACOpinionListPageTabs = this.baseQuery): MACOpinionListQueryState {
        val state = MACOpinionListQueryState()
        state.userId = userId
        state.baseQuery = baseQuery
        return state
    }
}
