/*
 * Gson-filled wrapper for provider flags, read-only to outside code.
 */
package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

class ReleaseBaseFlags {
	@SerializedName("provider")
	var provider: ReleaseProvidersFlags? = null
		private set
}
