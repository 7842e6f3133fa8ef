package com.galbelix.archibien.base.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Tag : BaseGraphModelObject() {

    @SerializedName("name")
    var name: String? = null

    /**
     * Null when the JSON value is absent or matches no TagScope name.
     */
    @SerializedName("scope")
    var scope: TagScope? = null

    companion object {
        /**
         * That tag represents the INDDES which refers to French termed "Age Ban" for Movies only.
         * It allows to know if a movie is explicitly not allowed for minor people or not.
         */
        const val INDE_TAG_INTERNAL_ID = 5259
    }
}
