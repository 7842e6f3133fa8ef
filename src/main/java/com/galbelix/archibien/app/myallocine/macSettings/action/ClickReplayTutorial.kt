/*
 * Defines an Action subclass with no body, parameters or added state.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickReplayTutorial : Action()
