package com.galbelix.archibien.common.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

/**
 * Action used to clear the filter selection
 */
data class ClickFilterClear(val filter: MutableLiveData<String>): Action()
