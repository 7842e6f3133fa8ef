package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.join
import com.google.gson.annotations.SerializedName

/**
 * @property address Street address
 * @property zip Zip Code
 * @property city City
 * @property region Region
 * @property country [String] Country
 */
data class Location(
	@SerializedName("address")
	val address: String? = null,
	@SerializedName("zip")
	val zip: String? = null,
	@SerializedName("city")
	val city: String? = null,
	@SerializedName("region")
	val region: String? = null,
	@SerializedName("country")
	val country: String? = null,
) {
	//region common address
	fun addressWithSeparator(): String {
		// A null or empty address gives "".
		if (!address.isNullOrEmpty()) {
			return "$address -"
		}

		return ""
	}

	/**
	 * Region and country are never part of the common address.
	 */
	fun commonAddress(): String {
		return "".join(
				" ",
				addressWithSeparator(),
				zip,
				city)
	}
	//endregion
}
