package com.galbelix.archibien.app.myallocine.macProfile.action

import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when adding a new production to MAC
 */
class ClickAddProduction : Action()
