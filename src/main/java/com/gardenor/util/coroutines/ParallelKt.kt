package com.gardenor.util.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Applies [block] to each element of the iterable in parallel.
 * [block] is suspendable and will be called for each element in a new coroutine.
 * This function suspends until all coroutines are completed.
 */
public suspend inline fun <T> Iterable<T>.parallelForEach(crossinline block: suspend (T) -> Unit) {
  // coroutineScope waits for every async. A failure in one cancels the rest and is rethrown here.
  coroutineScope {
    // All coroutines are started before any is awaited. An empty iterable returns at once.
    map {
      async { block(it) }
    }.awaitAll()
  }
}
