/*
 * Shows a production's media in a segmented vertical list with up to four tabs: news, trivia,
 * pictures and videos. The companion object builds the start intent. It packs a title chosen by
 * production type, the graph id, the default segment and the allowed segment list into extras
 * through BundleManager. setupActivityState reads those extras back and builds one segment config
 * per allowed item, plus the meta info request for the same id. The internal composable lambdas at
 * the end render a single news, trivia, image or video item.
 */
package com.galbelix.archibien.app.production.activity

import android.content.Context
import android.content.Intent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager
import androidx.compose.runtime.Composable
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

class ProductionMediaListActivity : BaseVerticalListActivity() {

    /**
     * Intent factory class
     */
    companion object {

        /**
         * When no segment list is passed, the default enables all four segments.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            productionId: String,
            defaultSegmented: ProductionMediaSectionSegmentedItems,
            segmentedList: List<ProductionMediaSectionSegmentedItems>? = ProductionMediaSectionSegmentedItems.values().toList(),
            productionType: ProductionType
        ) {
            context.startActivity(getStartIntent(context, productionId, defaultSegmented, segmentedList, productionType))
        }

        /**
         * A null segmentedList is replaced with every enum value, so the extras always carry a
         * full list.
         */
        fun getStartIntent(
            context: Context,
            id: String,
            defaultSegmented: ProductionMediaSectionSegmentedItems,
            segmentedList: List<ProductionMediaSectionSegmentedItems>?,
            productionType: ProductionType
        ): Intent {

            val intent = Intent(context, ProductionMediaListActivity::class.java)

            // The `when` covers MOVIE, SERIES and SEASON with no else branch. Adding a
            // ProductionType value stops this from compiling until it gets a title.
            BundleManager().attachTitle(context.getString(when (productionType) {
                ProductionType.MOVIE -> R.string.movieSheet_media_title
                ProductionType.SERIES -> R.string.tvshow_media_title
                ProductionType.SEASON -> R.string.season_media_title
            }))
                .attachGraphId(id)
                .attachProductionMediaSectionSegmented(defaultSegmented)
                .attachProductionMediaSectionSegmentedList(segmentedList ?: ProductionMediaSectionSegmentedItems.values().toList())
                .into(intent)

            return intent
        }
    }

    override fun setupActivityState(): BaseVerticalListActivityState {

        val defaultSegmented = BundleManager().from(this).extractProductionMediaSectionSegmented()
        val segmentedList = BundleManager().from(this).extractProductionMediaSectionSegmentedList()

        // A missing or empty graph id calls finish(). The method still returns a state built with
        // an empty id, because finish() does not stop this code from running.
        val productionId = BundleManager().from(this).extractGraphId().orEmpty().ifEmpty {
            finish()
            ""
        }

        // listOfNotNull drops the segments absent from segmentedList. The order is always news,
        // trivia, pictures, videos, whatever the order of the list. Example: list [VIDEOS, NEWS]
        // with default VIDEOS gives two tabs, news then videos, with videos selected. A null list
        // gives no tabs. If the default names a segment that is not in the list, no tab is
        // selected by default.
        return BaseSegmentedVerticalListActivityState(
            defaultPageAdUnit = R.string.dfp_ad_unit_movie_page_news,
            segmentedItems = listOfNotNull(
                if (segmentedList?.contains(ProductionMediaSectionSegmentedItems.NEWS) == true)
                    BaseVerticalListSegmentedItem(
                        config = ProductionMediaNewsSegmentedConfig(
                            productionId
                        ),
                        selectedByDefault = defaultSegmented == null || defaultSegmented == ProductionMediaSectionSegmentedItems.NEWS
                    ) else null,
                if (segmentedList?.contains(ProductionMediaSectionSegmentedItems.TRIVIA) == true)
                    BaseVerticalListSegmentedItem(
                        config = ProductionMediaTriviaSegmentedConfig(productionId, this),
                        selectedByDefault = defaultSegmented == ProductionMediaSectionSegmentedItems.TRIVIA
                    ) else null,
                if (segmentedList?.contains(ProductionMediaSectionSegmentedItems.PICTURES) == true)
                    BaseVerticalListSegmentedItem(
                        config = ProductionMediaPicturesSegmentedConfig(productionId),
                        selectedByDefault = defaultSegmented == ProductionMediaSectionSegmentedItems.PICTURES
                    ) else null,
                if (segmentedList?.contains(ProductionMediaSectionSegmentedItems.VIDEOS) == true)
                    BaseVerticalListSegmentedItem(
                        config = ProductionMediaVideoSegmentedConfig(
                            productionId
                        ),
                        selectedByDefault = defaultSegmented == ProductionMediaSectionSegmentedItems.VIDEOS
                    ) else null
            ),
            screenPageGA4Tag = "Movie",
            metaInfoSingle = MetaInfoRequester.metaInfo(productionId)
        )
    }
}

/**
 * Ignores both index arguments and renders the news item as a MediaCard.
 */
internal val newsCell = @Composable { news: News, _: Int, _: Int ->
    MediaCard(
        state = NewsItemState(news)
    )
}
internal val triviaCell = @Composable { trivia: Trivia, _: Int, _: Int ->
    TriviaListCell(trivia)
}
/**
 * Only the first index is used. It is written into the Image object itself before the state is
 * built.
 */
internal val imageCell = @Composable { image: Image, imagePosition: Int, _: Int ->
    image.position = imagePosition
    ImageGridCell(ImageState(image))
}
/**
 * Video cards use the movie page ad unit, not the news ad unit set on the screen state.
 */
internal val videoCell = @Composable { video: Video, _: Int, _: Int ->
    MediaCard(
        state = VideoItemState(
            video = video,
            adUnit = R.string.dfp_ad_unit_movie_page
        )
    )
}
