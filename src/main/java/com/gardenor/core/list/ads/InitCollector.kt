/*
 * Triggers native loading for the emitted position pair, first and second, but skips any emission
 * whose flag reports loading.
 */
package com.gardenor.core.list.ads

import kotlinx.coroutines.flow.FlowCollector

internal class InitCollector<T : Any>(
        private val viewModel: AdListViewModel<T>
) : FlowCollector<Pair<Pair<Int, Int>, Boolean>> {
    override suspend fun emit(value: Pair<Pair<Int, Int>, Boolean>) {
        val (positions, isLoading) = value
        if (!isLoading)
            viewModel.loadNatives(positions.first, positions.second)
    }
}
