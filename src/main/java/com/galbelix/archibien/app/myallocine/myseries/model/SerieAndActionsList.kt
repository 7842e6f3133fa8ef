/*
 * Holds a list of series entries with their actions, and exposes them as a typed container in
 * which each entry without an entity becomes an empty Series.
 */
package com.galbelix.archibien.app.myallocine.myseries.model

import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SerieAndActionsList : EntityActionsList<Series>() {

  override val typedList: GraphQLListContainer<Series>
    get() = GraphQLListContainer.createFromOtherContainer(this) { item ->
      item.entity ?: Series()
    }
}
