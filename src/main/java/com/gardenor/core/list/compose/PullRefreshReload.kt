package com.gardenor.core.list.compose

import kotlinx.coroutines.CoroutineScope

internal class PullRefreshReload(private val listModel: EasyListUiModel<*, *>) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope is not used; this only calls the model's reload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listModel.reload()
    }
}
