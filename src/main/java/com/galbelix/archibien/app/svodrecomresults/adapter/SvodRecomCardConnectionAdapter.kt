/*
 * Delegate for connection-type recommendation cards. It claims only items typed CONNECTION and
 * gives each bind a new SvodRecomCardConnectionVM, leaving inflation and sizing to
 * SvodRecomCardBaseAdapter.
 */
package com.galbelix.archibien.app.svodrecomresults.adapter

import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomBaseConfig
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomCardType
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardConnectionVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * The constructor values are stored here and also passed to the base class, which keeps its own
 * copies.
 */
class SvodRecomCardConnectionAdapter(
    var actionHandler: ActionHandler? = null,
    var screenWidth: Int,
    var screenHeight: Int,
) : SvodRecomCardBaseAdapter(actionHandler, screenWidth, screenHeight) {


    /**
     * Items of any other type are left for the other delegates.
     */
    override fun isHandlingSafely(item: SvodRecomBaseConfig, position: Int): Boolean {
        return item.type == SvodRecomCardType.CONNECTION
    }

    override fun getVM(): SingleAsyncUpdatableBindingVM<SvodRecomBaseConfig> {
        return SvodRecomCardConnectionVM()
    }
}
