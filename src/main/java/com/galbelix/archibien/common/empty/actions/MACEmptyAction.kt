/*
 * Action with no members of its own, returned by the button handlers of MACEmptyVM and MACErrorVM.
 */
package com.galbelix.archibien.common.empty.actions

import com.galbelix.archibien.base.action.Action

class MACEmptyAction : Action()
