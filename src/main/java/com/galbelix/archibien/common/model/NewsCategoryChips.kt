package com.galbelix.archibien.common.model

import com.galbelix.archibien.app.newslist.model.NewsCategoriesSummarized
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState

/**
 * @property item [NewsCategoriesSummarized]
 */
class NewsCategoryChips(item: NewsCategoriesSummarized) : ChipsState<NewsCategoriesSummarized>(item) {
	//region title
	override fun title(): String = item.name.translate()
	//endregion
}
