/*
 * Carousel delegate for Video items that passes context and the optional entityId to its base and
 * creates a new ProductionVideoCarouselFragment on every request.
 */
package com.galbelix.archibien.app.production.view

import android.content.Context
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.common.carousel.adapter.CarouselItemAdapterDelegate

class ProductionVideoCarouselAdapter(context: Context, entityId: String? = null) : CarouselItemAdapterDelegate<Video>(context, entityId) {

    override fun createCarouselFragment(): ProductionVideoCarouselFragment {
        return ProductionVideoCarouselFragment()
    }
}
