/*
 * Delegate for "more results" recommendation cards. It accepts only items typed MORE_RESULT and
 * gives each bind a new SvodRecomCardMoreResultsVM, while SvodRecomCardBaseAdapter does inflation
 * and card sizing.
 */
package com.galbelix.archibien.app.svodrecomresults.adapter

import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomBaseConfig
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomCardType
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardMoreResultsVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SvodRecomCardMoreResultAdapter(

    var actionHandler: ActionHandler? = null,
    var screenWidth: Int,
    var screenHeight: Int,
) : SvodRecomCardBaseAdapter(actionHandler, screenWidth, screenHeight) {

    /**
     * Items of other types fall through to the other registered delegates.
     */
    override fun isHandlingSafely(item: SvodRecomBaseConfig, position: Int): Boolean {
        return item.type == SvodRecomCardType.MORE_RESULT
    }

    override fun getVM(): SingleAsyncUpdatableBindingVM<SvodRecomBaseConfig> {
        return SvodRecomCardMoreResultsVM()
    }
}
