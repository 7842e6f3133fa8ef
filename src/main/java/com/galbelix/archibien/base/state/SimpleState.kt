/*
 * Concrete stable state that adds nothing to BaseState.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.Stable

@Stable
class SimpleState : BaseState()
