package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

/**
 * Action subclass with no fields; receivers match it only by its type.
 */
class ClickSvodRecommendation : Action()
