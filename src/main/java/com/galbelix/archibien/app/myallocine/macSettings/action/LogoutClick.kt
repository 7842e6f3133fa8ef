/*
 * Declares an Action subclass with no members and no constructor arguments.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class LogoutClick : Action()
