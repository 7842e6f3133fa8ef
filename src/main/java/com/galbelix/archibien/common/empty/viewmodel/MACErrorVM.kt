/*
 * Mirror of MACEmptyVM for a MACErrorModel: the text line and button label go into LiveData, and
 * the button handler returns a new MACEmptyAction.
 */
package com.galbelix.archibien.common.empty.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.BaseErrorVM
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACErrorModel

class MACErrorVM : BaseErrorVM<MACErrorModel>() {
    val firstLine = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()

    fun macButtonAction() = MACEmptyAction()

    /**
     * Runs the base binding before copying the fields. Setting value means this must run on the
     * main thread.
     */
    override fun updateBinding(data: MACErrorModel) {
        super.updateBinding(data)
        firstLine.value = data.firstLine
        buttonText.value = data.buttonText
    }
}
