/*
 * Production list whose nodes also carry user actions, with a view that keeps only the
 * productions.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.model.Production
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class ProductionAndActionList : EntityActionsList<Production>() {
    override val typedList: GraphQLListContainer<Production>
        get() {
            // Computed on every read; a node with a null entity yields an empty Production.
            return GraphQLListContainer.createFromOtherContainer(this) { it.entity ?: Production() }
        }
}
