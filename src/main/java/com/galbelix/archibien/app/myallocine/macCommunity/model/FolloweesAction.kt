package com.galbelix.archibien.app.myallocine.macCommunity.model

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

/**
 * A single followees action containing the action and the followee related to the action.
 */
class FolloweesAction : BaseGraphModelObject() {

    // region VARIABLES
    /** Associated action */
    @SerializedName("action")
    var action: Action? = null

    /** User associated to the action */
    @SerializedName("user")
    var user: User? = null
    // endregion
}
