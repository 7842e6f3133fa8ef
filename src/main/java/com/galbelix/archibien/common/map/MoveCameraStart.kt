/*
 * Action carrying an integer reason, handled by FullscreenPOIMapViewVM.getHandler.
 */
package com.galbelix.archibien.common.map

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
class MoveCameraStart(val reason: Int) : Action()
