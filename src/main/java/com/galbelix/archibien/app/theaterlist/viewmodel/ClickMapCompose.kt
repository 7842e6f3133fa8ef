/*
 * Action subclass whose only payload is the NavHostController passed in at construction.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import androidx.navigation.NavHostController
import com.galbelix.archibien.base.action.Action

class ClickMapCompose(val navController: NavHostController) : Action()
