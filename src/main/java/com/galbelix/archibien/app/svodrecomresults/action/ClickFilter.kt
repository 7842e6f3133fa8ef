/*
 * Action that carries one SvodRecomResultsOrder, exposed as filter, for handlers.
 */
package com.galbelix.archibien.app.svodrecomresults.action

import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.base.action.Action

class ClickFilter(
    val filter: SvodRecomResultsOrder
) : Action()
