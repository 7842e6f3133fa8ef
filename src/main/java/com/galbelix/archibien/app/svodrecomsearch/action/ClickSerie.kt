package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.base.action.Action

/**
 * Action subclass with no payload, distinguished from ClickMovie only by its type.
 */
class ClickSerie: Action()
