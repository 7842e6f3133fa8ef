/*
 * Immutable Gson model pairing an activity string with a company, both defaulting to null when
 * absent.
 */
package com.galbelix.archibien.app.theater.model

import com.galbelix.archibien.common.model.Company
import com.google.gson.annotations.SerializedName

data class CompanyInfo(@SerializedName("activity") val activity: String? = null,
                       @SerializedName("company") val company: Company? = null) {

    companion object {
        const val bookable = "OnlineTicketing"
    }
}
