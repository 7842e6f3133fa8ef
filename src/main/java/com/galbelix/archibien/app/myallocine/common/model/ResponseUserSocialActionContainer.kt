/*
 * Holds the payload of the social-action and collection mutations, each under its response key.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class ResponseUserSocialActionContainer : BaseGraphModelObject() {

    /**
     * Both lists stay null when the response has no entry under their key.
     */
    @SerializedName("addUserSocialAction")
    var mutationAddOutputList: List<MutationOutput>? = null
        private set

    @SerializedName("deleteUserSocialAction")
    var mutationDeleteOutputList: List<MutationOutput>? = null
        private set

    @SerializedName("addUserCollection")
    var collection: Collection? = null
        private set
}
