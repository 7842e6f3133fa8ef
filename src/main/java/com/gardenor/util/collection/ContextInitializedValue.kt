package com.gardenor.util.collection

import android.content.Context
import kotlin.jvm.Volatile

// Useful for objects that needs to be created lazily, requires a runtime value (like as Context) and needs to be "static".
// Replace T parameter by T? And nullable lambda to let the lambda decides if creation has succeeded.
class ContextInitializedValue<T: Any>(private val creator: (Context) -> T) {
    /**
     * Volatile so a thread skipping the lock sees the fully built instance.
     */
    @Volatile private var instance: T? = null
    private val mutex = Any()
    
    /**
     * Only the Context of the first successful call reaches creator; later contexts are ignored.
     */
    operator fun get(context: Context): T {
        var result = instance
        if (result == null) {
            synchronized(mutex) {
                // Re-read under the lock so only one thread runs creator.
                result = instance
                if(result == null) {
                    result = creator(context)
                    this.instance = result
                }
            }
        }
        return result as T
    }
}
