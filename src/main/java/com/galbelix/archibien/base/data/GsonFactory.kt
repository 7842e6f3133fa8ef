package com.galbelix.archibien.base.data

import com.google.gson.Gson

internal object GsonFactory {
    /**
     * Returns a fresh default Gson each call, with no custom adapters or naming policy.
     */
    operator fun invoke() = Gson()
}
