/*
 * Abstract base for actions, each holding mutable handling flags and an optional list position.
 */
package com.galbelix.archibien.base.action

import android.content.Context
import androidx.compose.runtime.Immutable
import com.galbelix.archibien.app.GalbelixApplication

@Immutable
abstract class Action {
    var commonlyHandled = false

    /**
     * Defaults to the application context from GalbelixApplication.APP when the action is created.
     */
    var context: Context = GalbelixApplication.APP.applicationContext

    open var canBeIntercepted = true

    var listPosition: Int? = null
}
