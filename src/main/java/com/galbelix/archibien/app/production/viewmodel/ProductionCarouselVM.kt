package com.galbelix.archibien.app.production.viewmodel

import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.carousel.viewmodel.CarouselVM

/** Video carousel VM of a production page (movie, series, season). */
open class ProductionCarouselVM<D : Production> : CarouselVM<D>()
