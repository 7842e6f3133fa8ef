/*
 * Action that closes onboarding; the compositor's handler finishes the activity without reading
 * the carried position.
 */
package com.galbelix.archibien.app.maconboarding.pages.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.model.IntWrapper

class SkipFinishAction(val position: MutableLiveData<IntWrapper>): Action()
