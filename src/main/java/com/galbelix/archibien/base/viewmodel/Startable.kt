package com.galbelix.archibien.base.viewmodel

/**
 * Contract for objects started once with parameters and restartable later.
 */
interface Startable<P> {
    val startableParams: P

    fun start(params: P)

    fun hasBeenStart(): Boolean

    fun restart(params: P)
}
