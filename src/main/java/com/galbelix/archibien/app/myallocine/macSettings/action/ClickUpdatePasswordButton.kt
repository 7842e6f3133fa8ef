/*
 * Declares an empty Action subclass that adds no fields and overrides nothing.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickUpdatePasswordButton : Action()
