/*
 * Specializes the async binding contract so parameters and results are single-item SingleConfig
 * wrappers.
 */
package com.galbelix.archibien.base.viewmodel

import com.galbelix.archibien.common.config.SingleConfig

interface SingleAsyncUpdatableBinding<D> : AsyncUpdatableBinding<SingleConfig<out D>, D> {
    override fun getData(params: SingleConfig<out D>): SingleConfig<out D>
}
