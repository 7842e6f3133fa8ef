/*
 * Action with an optional rating and optional review text, each null when the caller omits it.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
data class ClickValidateReview(
    val rating: Float? = null,
    val review: String? = null
) : Action()
