package com.galbelix.archibien.common.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

/**
 * Action used when an app deep link is clicked
 */
data class ClickDeepLink(val link: MutableLiveData<String>): Action()
