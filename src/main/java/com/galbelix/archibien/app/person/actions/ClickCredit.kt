/*
 * Action that carries a Credit, wrapped in a MutableLiveData, as its only property.
 */
package com.galbelix.archibien.app.person.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.base.action.Action

data class ClickCredit(val credit: MutableLiveData<Credit>) : Action()
