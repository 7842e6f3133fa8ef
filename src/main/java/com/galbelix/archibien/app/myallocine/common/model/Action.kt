/*
 * Base for a user's action on a title, read from JSON, with the acted-on movie taken from
 * relatedEntity.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

open class Action : BaseGraphModelObject() {

    @SerializedName("relatedEntity")
    var movie: Movie? = null
        private set
}
