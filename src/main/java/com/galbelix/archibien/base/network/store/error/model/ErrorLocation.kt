/*
 * Gson model of one error position; line and column stay -1 unless the JSON supplies them.
 */
package com.galbelix.archibien.base.network.store.error.model

import com.google.gson.annotations.SerializedName

class ErrorLocation {
    @SerializedName("line")
    val line = -1

    @SerializedName("column")
    val column = -1
}
