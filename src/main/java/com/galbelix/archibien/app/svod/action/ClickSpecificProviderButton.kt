/*
 * Action for a specific provider button click; the provider may be null.
 */
package com.galbelix.archibien.app.svod.action

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.action.Action

class ClickSpecificProviderButton(
    val provider: SvodProvider?
) : Action()
