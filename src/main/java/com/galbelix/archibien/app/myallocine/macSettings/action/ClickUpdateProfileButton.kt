/*
 * Defines a bodiless Action subclass; code that receives it can tell it apart only by its type.
 */
package com.galbelix.archibien.app.myallocine.macSettings.action

import com.galbelix.archibien.base.action.Action

class ClickUpdateProfileButton : Action()
