/*
 * Empty Action subclass that adds no state or behaviour of its own.
 */
package com.galbelix.archibien.app.login

import com.galbelix.archibien.base.action.Action

class ClickClearButton : Action()
