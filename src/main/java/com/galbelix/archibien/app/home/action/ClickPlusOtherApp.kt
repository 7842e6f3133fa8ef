/*
 * An Action that carries one OtherApp entry as its payload.
 */
package com.galbelix.archibien.app.home.action

import com.galbelix.archibien.app.home.activity.OtherApp
import com.galbelix.archibien.base.action.Action

class ClickPlusOtherApp(
    val app: OtherApp
) : Action()
