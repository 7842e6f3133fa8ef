package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.SeenIt
import com.galbelix.archibien.app.myallocine.common.model.Subscribe
import com.galbelix.archibien.app.myallocine.common.model.WantToSee
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.data.graphql.manual.model.EntityActionNode

/**
 * Keeps only action nodes that carry a series; an empty input yields an empty list.
 */
object WantToSeeSeriesNodeFilter : Function1<@JvmSuppressWildcards List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>, List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>>
{

    override fun invoke(seriesActionNodes: List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        // filter builds a new list in the original order and leaves the input untouched.
        return seriesActionNodes.filter { seriesActionNode -> seriesActionNode.entity != null }
    }
}
