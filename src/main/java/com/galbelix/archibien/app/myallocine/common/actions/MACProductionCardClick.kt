/*
 * Card-click action whose only content is the dummy string field.
 */
package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action

data class MACProductionCardClick(val dummy: String) : Action()
