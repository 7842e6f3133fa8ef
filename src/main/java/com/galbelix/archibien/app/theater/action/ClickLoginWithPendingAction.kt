/*
 * Action subclass holding a nullable MutableLiveData<String> field, so null may be passed.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action

data class ClickLoginWithPendingAction(val dummy: MutableLiveData<String>?) : Action()
