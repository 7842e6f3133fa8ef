/*
 * Gson-mapped suggestions holding only a list of movies taken from a collection. The read-only
 * property stays null when the moviesFromCollection key is missing.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.myallocine.common.model.ProductionList
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class SuggestedEntities : BaseGraphModelObject() {
  @SerializedName("moviesFromCollection")
  val moviesFromCollection: ProductionList? = null
}
