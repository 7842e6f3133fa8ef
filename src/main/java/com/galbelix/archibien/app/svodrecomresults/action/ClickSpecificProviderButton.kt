/*
 * Action carrying a nullable SvodProvider, so handlers must accept null.
 */
package com.galbelix.archibien.app.svodrecomresults.action

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.action.Action

class ClickSpecificProviderButton(val provider: SvodProvider?) : Action()
