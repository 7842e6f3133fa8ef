/*
 * Renders one news entry of a home list as a horizontal media card.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.common.composable.MediaCard

@Composable
internal fun HomeCinemaNewsItem(
    scope: LazyItemScope,
    news: News,
    index: Int,
    itemCount: Int,
) {
    // A new NewsItemState wraps the news on each call, and isVertical = false chooses the
    // horizontal card layout.
    MediaCard(
        state = NewsItemState(news),
        isVertical = false,
    )
}
