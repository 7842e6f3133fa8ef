/*
 * Holds four nullable Boolean availability flags that Gson fills from matching JSON keys.
 */
package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class SerieFlags {
    /**
     * Each field stays null when its key is absent, so null means something different from false.
     */
    @SerializedName("hasOnlineProduct")
    var hasOnlineProduct: Boolean? = null

    @SerializedName("hasPhysicalProduct")
    var hasPhysicalProduct: Boolean? = null

    @SerializedName("hasOnlineRelease")
    var hasOnlineRelease: Boolean? = null

    @SerializedName("hasDvdRelease")
    var hasDvdRelease: Boolean? = null
}
