/*
 * Action with no data; as a plain class, no two distinct instances compare equal.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
class ClickSpoilerVisibility : Action()
