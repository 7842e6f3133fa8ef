/*
 * Action that carries the click URL of an SVOD product, which may be null.
 */
package com.galbelix.archibien.app.productlist.actions

import com.galbelix.archibien.base.action.Action

class ClickSvodProduct(val clickUrl: String?) : Action()
