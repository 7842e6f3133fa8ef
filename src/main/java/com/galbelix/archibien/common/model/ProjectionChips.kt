package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState
import request.type.Projection

/**
 * @property item [Projection]
 */
class ProjectionChips(item: Projection) : ChipsState<Projection>(item) {
	//region title
	override fun title(): String = item.name.translate()
	//endregion
}
