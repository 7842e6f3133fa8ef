/*
 * Click action with no constructor parameters, so it carries no payload or state.
 */
package com.galbelix.archibien.common.ads.actions

import com.galbelix.archibien.base.action.Action

class ClickMcDoAdsDeal : Action()
