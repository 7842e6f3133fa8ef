/*
 * Paged view model for productions: each page request goes through Requester with the model's
 * current params and yields Production items.
 */
package com.galbelix.archibien.app.speednoter.viewmodel

import com.galbelix.archibien.app.speednoter.request.MACSpeedNoterProductionsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester

class MACSpeedNoterPageableVM : GraphPageableVM<MACSpeedNoterProductionsListQueryWrapper, Production>() {

    override fun requestSingleData() = Requester.macSpeedNoterProductionsList(params)

}
