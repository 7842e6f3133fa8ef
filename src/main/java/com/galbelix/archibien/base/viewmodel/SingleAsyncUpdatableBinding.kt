package com.galbelix.archibien.base.viewmodel

import com.galbelix.archibien.common.config.SingleConfig

interface SingleAsyncUpdatableBinding<D> : AsyncUpdatableBinding<SingleConfig<out D>, D> {
    /**
     * Narrows the inherited untyped getData so both overloads return SingleConfig.
     */
    fun getData(params: Any?): SingleConfig<out D>
    override fun getData(params: SingleConfig<out D>): SingleConfig<out D>
}
