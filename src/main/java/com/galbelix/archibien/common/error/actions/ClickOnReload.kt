package com.galbelix.archibien.common.error.actions

import com.galbelix.archibien.base.action.Action

/**
 * Action used as an empty action
 */
class ClickOnReload : Action()
