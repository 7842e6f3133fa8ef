package com.galbelix.archibien.base.view

import com.galbelix.archibien.base.viewmodel.Startable

/**
 * A startable view part: its params are set by createViewStartable, start() starts it with them.
 */
interface ViewStartable<S> : Startable<S> {
    fun createViewStartable(params: S)

    fun start() = start(startableParams)
}
