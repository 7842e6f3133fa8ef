/*
 * Picks a loading placeholder composable for a model class, so a list can show a shimmer shaped
 * like the items it will hold. ComposableCell compares the given KClass against each supported
 * model type, and isVertical picks between vertical and horizontal variants for productions, media
 * cards and images.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.home.view.HomeCinemaTheaterCellLoading
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.composable.PersonCellLoading
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItemLoading
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.ProductionHorizontalItemCellLoading
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import kotlin.reflect.KClass

object CommonShimmerEffect {

    @Composable
    fun ComposableCell(kClass: KClass<out BaseGraphModelObject>, isVertical: Boolean = true) {
        // Matching is by exact class, so a subclass of a listed type, or any unlisted type, falls
        // through and emits nothing.
        when (kClass) {
            Theater::class -> {
                HomeCinemaTheaterCellLoading()
            }
            Production::class -> {
                if (isVertical) {
                    DSProductionVerticalItemLoading(PosterSize.MEDIUM, true)
                }
                else {
                    ProductionHorizontalItemCellLoading(PosterSize.LARGE)
                }
            }
            // Video, News and Trivia share one media card placeholder.
            Video::class,
            News::class,
            Trivia::class -> MediaCardLoading(isVertical = isVertical)
            Person::class -> {
                PersonCellLoading()
            }
            Review::class -> {
                OpinionCardItemLoading()
            }
            Image::class -> {
                // Vertical images fill the width as a square; horizontal ones keep the modifier
                // unchanged and pass 91.dp as both size arguments, while vertical ones pass null
                // for both.
                ShimmerItem(
                    Modifier.run {
                        if (isVertical) fillMaxWidth().aspectRatio(1f)
                        else this
                    },
                    if (!isVertical) 91.dp else null,
                    if (!isVertical) 91.dp else null,
                )
            }
        }
    }
}
