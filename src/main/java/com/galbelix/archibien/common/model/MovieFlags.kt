/*
 * Gson-mapped set of nullable boolean flags on a movie's availability and status, each staying
 * null when its JSON key is missing or null.
 */
package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag has three states (true, false or null), so a null flag carries no answer and is not
 * the same as false.
 */
class MovieFlags {
	@SerializedName("hasOnlineProduct")
	var hasOnlineProduct: Boolean? = null

	@SerializedName("hasPhysicalProduct")
	var hasPhysicalProduct: Boolean? = null

	@SerializedName("hasPreview")
	var hasPreview: Boolean? = null

	@SerializedName("hasShowtime")
	var hasShowtime: Boolean? = null

	@SerializedName("hasTheaterRelease")
	var hasTheaterRelease: Boolean? = null

	@SerializedName("isClub300Approved")
	var isClub300Approved: Boolean? = null

	@SerializedName("isComingSoon")
	var isComingSoon: Boolean? = null

	@SerializedName("comingSoonOnNetflix")
	var comingSoonOnNetflix: Boolean? = null

	@SerializedName("isPlayingNow")
	var isPlayingNow: Boolean? = null

	@SerializedName("tvRelease")
	var tvRelease: Boolean? = null
}
