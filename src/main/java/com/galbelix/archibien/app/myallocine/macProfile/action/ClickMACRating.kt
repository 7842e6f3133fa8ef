package com.galbelix.archibien.app.myallocine.macProfile.action

import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when clicking the mac rating widget.
 */
open class ClickMACRating : Action()
