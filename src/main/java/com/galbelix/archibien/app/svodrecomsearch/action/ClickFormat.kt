/*
 * Action subclass that carries the SvodRecomFormat the click applies to.
 */
package com.galbelix.archibien.app.svodrecomsearch.action

import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat
import com.galbelix.archibien.base.action.Action

class ClickFormat(val format: SvodRecomFormat) : Action()
