/*
 * Action carrying the Production this event applies to, for handlers.
 */
package com.galbelix.archibien.app.svodrecomresults.action

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

class ClickGlobalProviderButton(val production: Production) : Action()
