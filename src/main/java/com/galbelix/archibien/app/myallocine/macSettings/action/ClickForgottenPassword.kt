/*
 * Declares a memberless Action subclass whose instances carry nothing beyond what Action holds.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickForgottenPassword : Action()
