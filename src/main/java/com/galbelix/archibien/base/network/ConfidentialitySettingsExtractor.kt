package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.user.model.User
import request.MACConfidentialitySettingsQuery

private typealias ConfidentialitySettingsRawType = User
private typealias ConfidentialitySettingsResultType = MACConfidentialitySettingsQuery.SharingPreferences

private object ConfidentialitySettingsExtractor :
    (ConfidentialitySettingsRawType) -> ConfidentialitySettingsResultType {

    override fun invoke(response: ConfidentialitySettingsRawType): ConfidentialitySettingsResultType {

        // The sharing preferences are returned as they are, with no default supplied, unlike the
        // social extractors.
        return response.sharingPreferences
    }
}
