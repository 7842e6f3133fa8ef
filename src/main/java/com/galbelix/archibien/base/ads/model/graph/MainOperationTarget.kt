/*
 * Gson holder for a target's "code" string, null when absent.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

class MainOperationTarget {
	@SerializedName("code")
    var code: String? = null
}
