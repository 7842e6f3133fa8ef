/*
 * Wraps the possibly null user whose followee count decides the empty-state text.
 */
package com.galbelix.archibien.app.reviewlist.empty.model

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

data class FolloweeReviewEmptyModel(
    val user: User?
) : ErrorViewConfig()
