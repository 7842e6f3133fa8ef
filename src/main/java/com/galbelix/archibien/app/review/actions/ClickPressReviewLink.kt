package com.galbelix.archibien.app.review.actions

import com.galbelix.archibien.base.action.Action

/**
 * Action fired on clicking a press review link
 */
data class ClickPressReviewLink(val reviewUrl: String):Action()
