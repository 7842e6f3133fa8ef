/*
 * Gson-mapped release record whose fields all stay null when their JSON keys are absent.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class Release {
	@SerializedName("certificate")
	var certificate: Certificate? = null

	@SerializedName("companies")
	var companies: NullSafeList<CompanyActivity>? = null

	@SerializedName("companyLimitation")
	var companyLimitation: Company? = null

	@SerializedName("releaseDate")
	var releaseDate: PartialDate? = null

	/**
	 * The JSON key "name" is exposed in Kotlin as releaseName.
	 */
	@SerializedName("name")
	var releaseName: String? = null
}
