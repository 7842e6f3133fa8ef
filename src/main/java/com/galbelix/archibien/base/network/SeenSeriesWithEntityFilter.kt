package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.SeenIt
import com.galbelix.archibien.app.myallocine.common.model.Subscribe
import com.galbelix.archibien.app.myallocine.common.model.WantToSee
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.data.graphql.manual.model.EntityActionNode

/**
 * Keeps only nodes that carry a series; opinion, seen state, progression and subscription on a
 * node without one are dropped with it.
 */
object SeenSeriesWithEntityFilter : (List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>) -> List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
    override fun invoke(it: List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return it.filter { it.entity != null }
    }
}
