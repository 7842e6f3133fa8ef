/*
 * An Action subtype with no fields or overrides, identified solely by its class.
 */
package com.galbelix.archibien.app.home.action

import com.galbelix.archibien.base.action.Action

class ClickCancelPlusSubscription : Action()
