/*
 * Action with no data, marking that a review is closed.
 */
package com.galbelix.archibien.app.review.actions

import com.galbelix.archibien.base.action.Action

class ClickCloseReview : Action()
