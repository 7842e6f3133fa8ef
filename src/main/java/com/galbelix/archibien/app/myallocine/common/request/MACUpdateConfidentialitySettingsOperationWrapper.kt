/*
 * Packages the confidentiality mutation into an ApolloQueryWrapper; the secondary constructor
 * takes a UserSharingPreferencesInput and sets it as the builder's sharingPreferences.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUpdateConfidentialityMutation
import request.type.UserSharingPreferencesInput

class MACUpdateConfidentialitySettingsOperationWrapper(builder: MACUpdateConfidentialitySettingsOperationBuilderWrapper) :
    ApolloQueryWrapper<MACUpdateConfidentialityMutation.Data, MACUpdateConfidentialityMutation.Variables, MACUpdateConfidentialityMutation>(builder) {

    /**
     * The whole preferences object travels as one input value, so no individual setting is chosen
     * here.
     */
    constructor(userSharingPreferencesInput: UserSharingPreferencesInput)
            : this(MACUpdateConfidentialitySettingsOperationBuilderWrapper(MACUpdateConfidentialityMutation.builder().sharingPreferences(userSharingPreferencesInput)))

}
