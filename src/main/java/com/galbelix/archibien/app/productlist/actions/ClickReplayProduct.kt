/*
 * Action that carries the click URL of a replay product, which may be null.
 */
package com.galbelix.archibien.app.productlist.actions

import com.galbelix.archibien.base.action.Action

class ClickReplayProduct(val clickUrl: String?) : Action()
