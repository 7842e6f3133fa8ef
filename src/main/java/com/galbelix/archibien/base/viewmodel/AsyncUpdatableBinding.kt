/*
 * Loads data via getData, then calls updateBinding and afterBinding on success, with beforeBinding
 * run first; restart just repeats start.
 */
package com.galbelix.archibien.base.viewmodel

import com.galbelix.archibien.common.config.SingleConfig

interface AsyncUpdatableBinding<P, D> : UpdatableBinding<D>, Startable<P> {

    fun getData(params: P):SingleConfig<out D>

    override fun start(params: P) {
        beforeBinding()
        // Errors skip this listener, so afterBinding runs only on success.
        val listener: (D?) -> Unit = { value ->
            updateBinding(value as D)
            afterBinding()
        }

        getData(params).single.subscribe(listener, ::onError)
    }

    override fun restart(params: P) {
        start(params)
    }


    fun onError(error: Throwable) {
        error.printStackTrace()
    }
}
