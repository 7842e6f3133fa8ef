/*
 * Gson model of one filmography item, holding the activity performed and the production worked on,
 * both nullable and filled from JSON.
 */
package com.galbelix.archibien.app.person.model

import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class FilmographyEntry : BaseGraphModelObject() {

    @SerializedName("activity")
    var activity: FilmographyActivity? = null

    @SerializedName("work")
    var work: Production? = null
}
