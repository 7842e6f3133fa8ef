/*
 * Gson model of an operation, holding its main entries and its target entries as two NullSafeList
 * lists.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class Operation {
	@SerializedName("main")
	var main: NullSafeList<OperationMain>? = null

	@SerializedName("target")
	var target: NullSafeList<OperationTarget>? = null
    /**
     * True only when both lists are non-null; how many items each list holds is not checked.
     */
    fun isEnabled(): Boolean = main != null && target != null
}
