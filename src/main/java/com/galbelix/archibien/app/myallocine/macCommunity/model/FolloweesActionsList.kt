package com.galbelix.archibien.app.myallocine.macCommunity.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * Followees actions list object
 */
class FolloweesActionsList : GraphQLListContainer<FolloweesAction>()
