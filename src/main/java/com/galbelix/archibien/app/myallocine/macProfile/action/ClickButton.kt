package com.galbelix.archibien.app.myallocine.macProfile.action

import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when clicking a button in MAC profile page
 */
class ClickButton : Action()
