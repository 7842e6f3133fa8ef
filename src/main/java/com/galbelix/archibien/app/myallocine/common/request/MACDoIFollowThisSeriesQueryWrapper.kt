/*
 * Wraps the MACDoIFollowThisSeries query in the list-query base, holding a userId and seriesId in
 * the generated builder that the base turns into the query.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACDoIFollowThisSeriesQuery

/** Wrapper for GraphQL query MACDoIFollowThisSeries. */
class MACDoIFollowThisSeriesQueryWrapper(
  builder: MACDoIFollowThisSeriesQueryBuilderWrapper
) : ApolloListQueryWrapper<MACDoIFollowThisSeriesQuery.Data, MACDoIFollowThisSeriesQuery.Variables, MACDoIFollowThisSeriesQuery>(builder) {
  /**
   * Reaches the generated builder through the base class's builderWrapper. The cast throws
   * ClassCastException if that holder is any other builder wrapper type.
   */
  val builder: MACDoIFollowThisSeriesQuery.Builder
    get() = (builderWrapper as MACDoIFollowThisSeriesQueryBuilderWrapper).builder

  override fun setNextCursor(cursor: String?) {
    builder.build()
  }

  /**
   * Passes the single seriesIds string straight to seriesId, together with userId.
   */
  constructor(
    userId: String,
    seriesIds: String
  ) : this(builder =
      MACDoIFollowThisSeriesQueryBuilderWrapper(MACDoIFollowThisSeriesQuery
          .builder().userId(userId).seriesId(seriesIds)))
}
