/*
 * Gson-mapped graph model that carries one author's name, left null when absent.
 */
package com.galbelix.archibien.app.news.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Author : BaseGraphModelObject() {

    @SerializedName("name")
    var name: String? = null
}
