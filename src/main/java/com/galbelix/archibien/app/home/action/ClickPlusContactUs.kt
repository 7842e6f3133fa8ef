/*
 * A payload-free Action subtype; handlers can distinguish it only by its class.
 */
package com.galbelix.archibien.app.home.action

import com.galbelix.archibien.base.action.Action

class ClickPlusContactUs : Action()
