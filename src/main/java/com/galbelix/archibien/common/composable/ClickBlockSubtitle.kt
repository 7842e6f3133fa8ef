/*
 * An Action that carries one BlockSubtitle as its payload.
 */
package com.galbelix.archibien.common.composable

import com.galbelix.archibien.base.action.Action

data class ClickBlockSubtitle(val subtitle: BlockSubtitle) : Action()
