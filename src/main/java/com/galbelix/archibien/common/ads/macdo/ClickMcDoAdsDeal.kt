/*
 * Carries no data; MacDoAdsDealState matches on its type to handle deal clicks.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
class ClickMcDoAdsDeal : Action()
