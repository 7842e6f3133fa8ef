/*
 * Action event that carries only a user id string, with no holder.
 */
package com.galbelix.archibien.app.stats.actions

import com.galbelix.archibien.base.action.Action

data class ClickMACReviewList(val userId: String): Action()
