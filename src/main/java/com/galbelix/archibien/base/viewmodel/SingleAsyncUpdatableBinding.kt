package com.galbelix.archibien.base.viewmodel

import com.galbelix.archibien.common.config.SingleConfig

interface SingleAsyncUpdatableBinding<D> : AsyncUpdatableBinding {
    /**
     * Narrows the inherited untyped getData so both overloads return SingleConfig.
     */
    override fun getData(params: Any?): SingleConfig<out D>
    fun getData(params: SingleConfig<out D>): SingleConfig<out D>
}
