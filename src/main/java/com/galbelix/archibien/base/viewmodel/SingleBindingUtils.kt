/*
 * Helpers for single-item bindings: validateParams returns params unchanged, and fetchData casts
 * untyped input to SingleConfig before calling getData.
 */
package com.galbelix.archibien.base.viewmodel

import com.galbelix.archibien.common.config.SingleConfig

object SingleBindingUtils {
    @JvmStatic
    fun <D> validateParams(
        binding: SingleAsyncUpdatableBinding<D>, params: SingleConfig<out D>
    ) = params

    @JvmStatic
    fun <D> fetchData(
        binding: SingleAsyncUpdatableBinding<D>, data: Any?
    ): SingleConfig<out D> = binding.getData(data as SingleConfig<out D>)
}
