package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.macOpinion.model.ReviewList
import com.galbelix.archibien.app.user.model.User

object ReviewListSelector : (User) -> ReviewList?{
    override fun invoke(user: User): ReviewList? {
        // Null when the user has no reviews block.
        return user.social?.relatedEntities?.reviews?.let { list ->
            list.dataList.forEach { review ->  review.userId = user.id }
            // userId was set on every review before filtering; the same list is mutated and
            // returned.
            list.executeOnList(ReviewsWithTextFilter)
            list
        }
    }
}
