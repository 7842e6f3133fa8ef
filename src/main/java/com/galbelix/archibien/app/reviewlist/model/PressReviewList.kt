/*
 * Typed GraphQL list container of press reviews, the result type of the press-review request.
 */
package com.galbelix.archibien.app.reviewlist.model

import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class PressReviewList : GraphQLListContainer<PressReview>()
