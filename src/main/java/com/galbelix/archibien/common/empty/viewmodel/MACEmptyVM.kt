/*
 * Binds a MACEmptyModel into two LiveData fields, one for the text line and one for the button
 * label. Its button handler returns a new MACEmptyAction on every call.
 */
package com.galbelix.archibien.common.empty.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.BaseErrorVM
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel

class MACEmptyVM : BaseErrorVM<MACEmptyModel>() {
    val firstLine = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()

    fun macButtonAction() = MACEmptyAction()

    /**
     * Runs the base binding first and then copies each text field. Because the fields are set
     * through value, this must be called on the main thread.
     */
    override fun updateBinding(data: MACEmptyModel) {
        super.updateBinding(data)
        firstLine.value = data.firstLine
        buttonText.value = data.buttonText
    }
}
