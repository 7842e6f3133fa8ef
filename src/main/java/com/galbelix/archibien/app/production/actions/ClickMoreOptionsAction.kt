/*
 * Carries the production, possibly null, for a more-options click.
 */
package com.galbelix.archibien.app.production.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

class ClickMoreOptionsAction(val production: Production?) : Action()
