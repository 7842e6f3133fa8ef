/*
 * Action carrying the id of a user whose follow control was clicked.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.action

import com.galbelix.archibien.base.action.Action

class ClickFollowUser constructor(val userId: String) : Action()
