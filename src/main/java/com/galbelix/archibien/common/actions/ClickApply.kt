package com.galbelix.archibien.common.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

/**
 * Action used to click on the Apply button
 */
data class ClickApply(val action: MutableLiveData<*>): Action()
