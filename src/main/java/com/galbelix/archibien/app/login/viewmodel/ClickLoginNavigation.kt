package com.galbelix.archibien.app.login.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

/**
 * Action carrying the navigation route to open on login click.
 */
@StabilityInferred(parameters = 1)
class ClickLoginNavigation(val route: String) : Action()
