/*
 * Gives Series the production carousel view model unchanged.
 */
package com.galbelix.archibien.app.series.viewmodel

import com.galbelix.archibien.app.production.viewmodel.ProductionCarouselVM
import com.galbelix.archibien.app.series.model.Series

class SeriesCarouselVM : ProductionCarouselVM<Series>()
