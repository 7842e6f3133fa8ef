/*
 * Gson model whose only own field is affinities, an AnalogyList of the same Production type; it is
 * null when the JSON has no such field.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
open class Analogy<T : Production> : BaseGraphModelObject() {

    @SerializedName("affinities")
    var affinities: AnalogyList<T>? = null

}
