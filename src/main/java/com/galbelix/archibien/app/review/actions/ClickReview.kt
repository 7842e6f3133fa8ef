/*
 * Action holding a ReviewItemState of any type argument; as a plain class, its equality is by
 * identity rather than contents.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
class ClickReview(
    val review: ReviewItemState<*>
) : Action()
