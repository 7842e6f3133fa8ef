package com.galbelix.archibien.app.login.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.action.Action

/**
 * Action with no data, requesting that the registration mail be resent.
 */
@StabilityInferred(parameters = 1)
class ClickResendRegisterMail() : Action()
