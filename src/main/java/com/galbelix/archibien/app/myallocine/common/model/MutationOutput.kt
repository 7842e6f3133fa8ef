/*
 * Result of one social-action mutation, holding the updated user entity leaf, which is set only
 * through deserialization.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class MutationOutput : BaseGraphModelObject() {

    @SerializedName("userEntityLeaf")
    var userEntityLeaf: UserEntityLeaf? = null
        private set
}
