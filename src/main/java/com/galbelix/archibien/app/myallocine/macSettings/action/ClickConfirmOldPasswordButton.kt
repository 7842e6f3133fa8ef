/*
 * Declares a bodiless Action subclass that takes no constructor arguments and adds no members.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickConfirmOldPasswordButton : Action()
