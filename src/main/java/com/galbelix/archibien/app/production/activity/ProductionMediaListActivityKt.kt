package com.galbelix.archibien.app.production.activity

import androidx.compose.runtime.Composable

import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.state.ImageState
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.trivia.composable.TriviaListCell
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard

/**
 * Every cell takes the item, its position and a second index; news ignores both.
 */
internal val newsCell = @Composable { news: News, _: Int, _: Int ->
    MediaCard(
        viewData = NewsItemState(news)
    )
}
internal val triviaCell = @Composable { trivia: Trivia, _: Int, _: Int ->
    TriviaListCell(trivia)
}
/**
 * Writes the cell position into the image before wrapping it, so ImageState sees the grid index.
 */
internal val imageCell = @Composable { image: Image, imagePosition: Int, _: Int ->
    image.position = imagePosition
    ImageGridCell(ImageState(image))
}
/**
 * Videos always use the movie-page ad unit, whatever the production type.
 */
internal val videoCell = @Composable { video: Video, _: Int, _: Int ->
    MediaCard(
        viewData = VideoItemState(
            viewData = video,
            adUnitIdRes = R.string.dfp_ad_unit_movie_page
        )
    )
}
