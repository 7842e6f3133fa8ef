/*
 * Merges the given flows into one stream of list containers that the view model rebuilds whenever
 * any source emits. Flow order is fixed: items at 0, an optional throwable at 1, two booleans at 2
 * and 3, native statuses at 4, the clearing flag at 5.
 */
package com.gardenor.core.list.ads

import android.util.SparseArray
import com.gardenor.core.list.base.Container
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class SpecialCombineFlow<T : Any>(
        private val flows: Array<Flow<*>>,
        private val viewModel: AdListViewModel<T>
) : Flow<List<Container<*>>> {
    override suspend fun collect(collector: FlowCollector<List<Container<*>>>) {
        // Casts are unchecked, so a flow in the wrong slot fails only at run time.
        combine(*flows) { data ->
            // A true value at index 5 replaces the whole list by an empty one
            if (data[5] == true)
                emptyList()
            else
                viewModel.processData(
                        data[0] as List<T>,
                        data[4] as SparseArray<AdListViewModel.NativeStatus>,
                        (data[2]) as Boolean,
                        data[3] as Boolean,
                        data[1] as Throwable?
                )
        }.collect(collector)
    }
}
