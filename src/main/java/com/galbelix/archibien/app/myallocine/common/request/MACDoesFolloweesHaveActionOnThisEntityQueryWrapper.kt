/*
 * Wraps the MACDoesFolloweesHaveActionOnThisEntity query in the list-query base. The generated
 * builder holds a user id and an entity id, and the base turns that builder into the query it
 * runs.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACDoesFolloweesHaveActionOnThisEntityQuery

/** Wrapper for GraphQL query MACDoesFolloweesHaveActionOnThisEntity. */
class MACDoesFolloweesHaveActionOnThisEntityQueryWrapper(
  builder: MACDoesFolloweesHaveActionOnThisEntityBuilderWrapper
) : ApolloListQueryWrapper<MACDoesFolloweesHaveActionOnThisEntityQuery.Data, MACDoesFolloweesHaveActionOnThisEntityQuery.Variables, MACDoesFolloweesHaveActionOnThisEntityQuery>(builder) {
  /**
   * Casts the base class's builderWrapper back to this file's builder wrapper type to expose the
   * generated builder. Any other wrapper type makes the cast throw ClassCastException.
   */
  val builder: MACDoesFolloweesHaveActionOnThisEntityQuery.Builder
      get() = (builderWrapper as
      MACDoesFolloweesHaveActionOnThisEntityBuilderWrapper).builder

  override fun setNextCursor(cursor: String?) {
    builder.build()
  }

  /**
   * userId goes into the query's id variable and entityId into entityId. The builder is then
   * wrapped and handed to the primary constructor.
   */
  constructor(
    userId: String,
    entityId: String
  ) : this(builder =
      MACDoesFolloweesHaveActionOnThisEntityBuilderWrapper(MACDoesFolloweesHaveActionOnThisEntityQuery
          .builder().id(userId).entityId(entityId)))
}
