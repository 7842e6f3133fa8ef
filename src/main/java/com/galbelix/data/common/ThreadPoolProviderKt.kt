/*
 * Adds Dispatchers.SHARED, which runs coroutines on the shared thread pool's executor.
 */
@file:JvmName("ThreadPoolProviderKt")

package com.galbelix.data.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

val Dispatchers.SHARED: CoroutineDispatcher get() = ThreadPoolProvider.threadPoolExecutor.asCoroutineDispatcher()
