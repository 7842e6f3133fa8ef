/*
 * Fetches the DIRECTION credits for an id and exposes them as a Credit list mapped from the base
 * class's data.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.model.CreditsList
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig
import request.type.PositionDepartment

class DirectorsHeaderListVM : BaseAsyncUpdatableVM<CreditsList>() {

    /**
     * Emits nothing until data holds a value.
     */
    val directors: LiveData<List<Credit>> = data.map { it.dataList }

    /**
     * Passes one credits request for the id, wrapped in SingleConfig, to the base start.
     */
    fun start(id: String) {
        super.start(SingleConfig<CreditsList>(Requester.creditsList(CreditsListQueryWrapper(id, PositionDepartment.DIRECTION))))
    }
}
