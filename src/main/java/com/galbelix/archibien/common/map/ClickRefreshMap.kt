/*
 * Action that carries a maps-compose CameraPositionState holder.
 */
package com.galbelix.archibien.common.map

import com.galbelix.archibien.base.action.Action
import com.google.maps.android.compose.CameraPositionState

class ClickRefreshMap(val cameraPosition: CameraPositionState) : Action()
