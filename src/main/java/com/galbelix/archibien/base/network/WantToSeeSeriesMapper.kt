package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.user.model.User

object WantToSeeSeriesMapper : Function1<@JvmSuppressWildcards User, SerieAndActionsList?> {

    override fun invoke(user: User): SerieAndActionsList? {
        // Returns null when social, related entities or series is missing; otherwise returns the
        // same series container, changed in place.
        return user.social?.let { social ->
            social.relatedEntities?.let { relatedEntities ->
                relatedEntities.series?.let { series ->
                    series.dataList.forEach { entityActionNode ->
                        entityActionNode.entity?.let { production ->

                            production.macUserInteractions = MACUserInteractions(
                                    wantToSee = entityActionNode.wantToSee
                            )
                        }
                    }

                    // Runs after the loop, which skips nodes without a series, so those nodes
                    // reach this filter untouched.
                    series.executeOnList(WantToSeeSeriesNodeFilter)

                    series
                }
            }
        }
    }
}
