/*
 * Graph object that wraps one Company, read from the company key.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class CompanyActivity : BaseGraphModelObject() {

    @SerializedName("company") var company: Company? = null
}
