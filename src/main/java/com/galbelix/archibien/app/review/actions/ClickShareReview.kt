/*
 * Action with an optional rating that is null when the constructor call omits it.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
data class ClickShareReview(
    val rating: Float? = null
) : Action()
