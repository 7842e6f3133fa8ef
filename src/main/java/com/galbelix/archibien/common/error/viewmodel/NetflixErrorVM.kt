/*
 * Exposes each field of a NetflixErrorModel as its own LiveData for data binding, and sends the
 * error button's action to a fixed redirection URI. Subclasses supply the model by calling start
 * in their init blocks. Each stream then follows data, which is inherited from BaseErrorVM.
 */
package com.galbelix.archibien.common.error.viewmodel

import androidx.lifecycle.map

import com.galbelix.archibien.app.netflix.viewmodel.NetflixFooterVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.viewmodel.BaseErrorVM
import com.galbelix.archibien.common.error.actions.NetflixErrorAction
import com.galbelix.archibien.common.error.model.NetflixErrorModel

abstract class NetflixErrorVM: BaseErrorVM<NetflixErrorModel>() {

    /**
     * These mappings are created during superclass construction, so they already exist when a
     * subclass init block calls start, and they update whenever data emits.
     */
    val errorDrawable = data.map { drawable(it) }
    var errorImage = data.map { image(it) }
    var errorTitle = data.map { title(it) }
    var errorSubtitle = data.map { subtitle(it) }
    var errorEntityName = data.map { entityName(it) }
    var errorHeader = data.map { header(it) }

    fun image(data: NetflixErrorModel) = data.image
    fun title(data: NetflixErrorModel) = data.title
    fun subtitle(data: NetflixErrorModel) = data.subtitle
    fun drawable(data:NetflixErrorModel) = data.defaultImage
    fun entityName(data: NetflixErrorModel) = data.entityName
    fun header(data: NetflixErrorModel) = data.header

    fun netflixErrorButtonAction(): NetflixErrorAction = NetflixErrorAction()

    /**
     * Only NetflixErrorAction is handled here: the lambda opens the footer's redirection URI using
     * the action's context. Any other action falls back to BaseErrorVM.
     */
    override fun getHandler(action: Action): (() -> Unit)? = if (action is NetflixErrorAction) {
        {
            action.context.startUri(NetflixFooterVM.CLICK_REDIRECTION)
        }
    } else {
        super.getHandler(action)
    }
}
