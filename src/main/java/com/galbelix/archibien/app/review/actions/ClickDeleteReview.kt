/*
 * Action carrying the entity id and whether it is a season.
 */
package com.galbelix.archibien.app.review.actions

import com.galbelix.archibien.base.action.Action

class ClickDeleteReview(val entityId: String?, val isEntitySeason:Boolean) : Action()
