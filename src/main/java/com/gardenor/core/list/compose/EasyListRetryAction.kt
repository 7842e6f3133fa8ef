package com.gardenor.core.list.compose

/**
 * A class rather than a lambda, so one instance can be remembered per model.
 */
private class EasyListRetryAction(private val model: EasyListUiModel<*, *>) : () -> Unit {
    override fun invoke() = model.retryLoading()
}
