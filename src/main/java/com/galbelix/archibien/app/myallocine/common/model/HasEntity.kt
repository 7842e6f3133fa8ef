/*
 * Wraps the totalCount that tells whether a collection holds an entity.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.google.gson.annotations.SerializedName

class HasEntity {

    @SerializedName("totalCount")
    var totalCount: Int? = null

    /**
     * Both null and 0 give false, and any positive count gives true.
     */
    fun hasEntity() = totalCount?.let { it > 0 } ?: false
}
