/*
 * Memoizes values per key, creating missing ones through a Context-receiving creator. Null results
 * are not stored, so the creator runs again on the next lookup. In synchronized mode, the lookup
 * and insert happen under a lock on the map.
 */
package com.gardenor.util.collection

import android.content.Context
import androidx.collection.ArrayMap

class ContextualSimpleCache<K, V>(
    initialValues: Map<K, V> = emptyMap(),
    private val synchronized: Boolean = false,
    private val creator: Context.(K) -> V?
) {
    private val map = ArrayMap<K, V>().apply { putAll(initialValues) }
    private fun internalGet(context: Context, key: K): V? = map[key] ?: context.creator(key)
        .also { if(it!= null) map[key] = it }

    fun get(context: Context, key: K): V? {
        return if(synchronized){
            synchronized(map){
                internalGet(context, key)
            }
        } else {
            internalGet(context, key)
        }
    }
}
