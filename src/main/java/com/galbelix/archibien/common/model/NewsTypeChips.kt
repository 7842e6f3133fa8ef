/*
 * Chip state for a NewsTypesSummarized value, titled from an Android string resource for FOLDER
 * and from the translated name for every other value.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.newslist.model.NewsTypesSummarized
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState

/**
 * @property item [NewsTypesSummarized]
 */
class NewsTypeChips(item: NewsTypesSummarized) : ChipsState<NewsTypesSummarized>(item) {
	//region title
	override fun title(): String {
		// Only FOLDER skips name translation; it reads R.string.news_folder_title through
		// applicationContext.
		return if (item == NewsTypesSummarized.FOLDER) applicationContext.getString(R.string.news_folder_title)
		else item.name.translate()
	}
	//endregion
}
