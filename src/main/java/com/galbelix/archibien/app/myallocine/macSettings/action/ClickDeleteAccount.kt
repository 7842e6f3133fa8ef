/*
 * Defines an empty Action subclass, so only its type sets it apart from other Actions.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickDeleteAccount : Action()
