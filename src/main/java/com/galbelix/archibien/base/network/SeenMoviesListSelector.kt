package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.user.model.User

object SeenMoviesListSelector : (User) -> MovieAndActionsList?{
    override fun invoke(user: User): MovieAndActionsList? {
        // Interactions are attached before filtering; nodes without a movie are skipped here by
        // the safe call.
        return user.social?.relatedEntities?.movies?.let { actionList ->
            actionList.dataList.forEach { nodeEntity ->
                (nodeEntity.entity)?.macUserInteractions = MACUserInteractions(nodeEntity.opinion,nodeEntity.seenIt)
            }
            // The same list is filtered in place and returned.
            actionList.executeOnList(SeenMoviesWithEntityFilter)
            actionList
        }
    }
}
