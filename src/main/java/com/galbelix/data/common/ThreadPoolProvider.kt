/*
 * Holds one process-wide thread pool for OkHttp and coroutines. Its synchronous queue holds no
 * backlog, so each task goes to an idle thread or to a new one, without limit. Threads above the
 * core count end after 60 idle seconds.
 */
package com.galbelix.data.common

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object ThreadPoolProvider {

    val index = AtomicInteger()
    /**
     * Core size is the processor count, at least 2, so a one-core device keeps two threads.
     */
    val threadPoolExecutor = ThreadPoolExecutor(
        /* corePoolSize = */ Runtime.getRuntime().availableProcessors()
            .coerceAtLeast(2),
        /* maximumPoolSize = */ Int.MAX_VALUE,
        /* keepAliveTime = */ 60L,
        /* unit = */ TimeUnit.SECONDS,
        /* workQueue = */ SynchronousQueue(),
        /* threadFactory = */ threadFactory@{ runnable ->
        return@threadFactory Thread(
            runnable,
            "Shared Thread Pool ${index.incrementAndGet()}"
        )
    }
    )

    fun sharedDispatcher(): CoroutineDispatcher = threadPoolExecutor.asCoroutineDispatcher()
}
