package com.galbelix.archibien.base.viewmodel

/**
 * Contract for pushing new data into a binding, with hooks around binding.
 */
interface UpdatableBinding<D> {
    fun updateBinding(data: D)

    fun afterBinding()
    fun beforeBinding()
}
