/*
 * Typed GraphQL list container of user reviews, the result type of the user-review request.
 */
package com.galbelix.archibien.app.reviewlist.model

import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class UserReviewList: GraphQLListContainer<UserReview>()
