package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.ProductionList
import com.galbelix.archibien.app.user.model.User

/**
 * Null when social data or its suggested movies are absent.
 */
object SpeedNoterProductionsSelector : (User) -> ProductionList?{
    override fun invoke(it: User): ProductionList? {
        return it.social?.suggestedEntities?.moviesFromCollection
    }
}
