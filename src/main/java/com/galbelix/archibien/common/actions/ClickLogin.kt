package com.galbelix.archibien.common.actions

import com.galbelix.archibien.base.action.Action

/**
 * Action used to log the user in
 */
class ClickLogin: Action()
