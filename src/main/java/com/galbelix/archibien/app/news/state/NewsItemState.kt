/*
 * Turns a News model into the display fields of a MediaItemState: title, picture URL, sponsored
 * flag, formatted publication start time and first category translation. The fields are read once
 * when the object is built and never recomputed.
 */
package com.galbelix.archibien.app.news.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.common.state.MediaItemState

@Stable
class NewsItemState(news: News) : MediaItemState<News>(news) {

    override val title: String? = data.title
    override val image: String?
    override val isSponsored: Boolean

    override val firstInfoLineText: String?
    override val secondInfoLineText: String?

    init {
        image = data.picture?.url
        isSponsored = data.isSponsored
        firstInfoLineText = formattedTimeInfo(data.publication?.startsAt)
        // Only the first category is shown, and the value is null when categories are null or
        // empty.
        secondInfoLineText = data.categories?.getOrNull(0)?.translation
    }
}
