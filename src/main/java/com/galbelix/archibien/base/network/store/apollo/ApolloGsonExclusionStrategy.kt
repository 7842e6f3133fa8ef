/*
 * Tells Gson to keep every class but skip any field named $hashCode or $hashCodeMemoized; a null
 * field attribute is never skipped.
 */
package com.galbelix.archibien.base.network.store.apollo

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class ApolloGsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(f: FieldAttributes?): Boolean = f?.name == "\$hashCode" ||
        f?.name == "\$hashCodeMemoized"
}
