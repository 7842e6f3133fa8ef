package com.galbelix.archibien.common.error.actions

import com.galbelix.archibien.base.action.Action

/**
 * Action to be published when an action has to occur on a Netflix Error list
 */
class NetflixErrorAction : Action()
