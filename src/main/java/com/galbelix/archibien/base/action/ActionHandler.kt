package com.galbelix.archibien.base.action

import androidx.annotation.CallSuper

interface ActionHandler {
    @CallSuper
    fun getHandler(action: Action): (() -> Unit)? = null

    /** Handler for the actions the implementation does not know; none by default. */
    @CallSuper
    fun getFallbackHandler(action: Action): (() -> Unit)? = null

    /**
     * True only when getHandler returns a handler; the handler is not run.
     */
    fun isHandling(action: Action) = getHandler(action) != null

    fun handle(action: Action) {
        getHandler(action)?.invoke()
    }
}
