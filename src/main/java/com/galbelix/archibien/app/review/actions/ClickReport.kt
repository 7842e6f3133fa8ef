/*
 * Action carrying one review string; as a data class, instances with equal strings compare equal.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
data class ClickReport(
    val review: String
) : Action()
