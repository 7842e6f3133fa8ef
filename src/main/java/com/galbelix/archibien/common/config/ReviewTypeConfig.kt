/*
 * Extends GraphIdConfig with a list of ReviewType values, passing the id up to the parent.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.review.model.ReviewType

open class ReviewTypeConfig(graphId: String, reviewTypes: List<ReviewType>) : GraphIdConfig(graphId) {

    /**
     * A var, so the review types can be replaced after construction while graphId stays fixed.
     */
    var reviewTypes: List<ReviewType> = reviewTypes
}
