/*
 * Gson-mapped holder for a release's single nullable ReleaseType field.
 */
package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

/**
 * @property type [ReleaseType]
 */
class MainRelease {
	@SerializedName("type")
	var type: ReleaseType? = null
}
