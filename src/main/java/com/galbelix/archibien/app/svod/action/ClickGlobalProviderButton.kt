/*
 * Action carrying the Production whose global provider button was clicked.
 */
package com.galbelix.archibien.app.svod.action

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

class ClickGlobalProviderButton(
    val production: Production
) : Action()
