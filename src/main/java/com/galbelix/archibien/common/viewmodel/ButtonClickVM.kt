/*
 * Bridges a click to a settable callback: onButtonClick produces a ClickButton action, and
 * getHandler maps that action to onClick.
 */
package com.galbelix.archibien.common.viewmodel

import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ButtonClickVM : SingleAsyncUpdatableBindingVM<Any>() {

    var onClick : (() -> Unit)? = null

    /**
     * Nothing runs when onClick is null. Other actions fall through to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickButton -> {{ onClick?.invoke() }}
        else -> super.getHandler(action)
    }

    fun onButtonClick() = ClickButton()

}
