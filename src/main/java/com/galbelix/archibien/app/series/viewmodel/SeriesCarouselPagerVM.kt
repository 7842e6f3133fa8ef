/*
 * Gives Series the production video carousel pager behaviour unchanged.
 */
package com.galbelix.archibien.app.series.viewmodel

import com.galbelix.archibien.app.production.viewmodel.ProductionVideoCarouselPagerVM
import com.galbelix.archibien.app.series.model.Series

class SeriesCarouselPagerVM : ProductionVideoCarouselPagerVM<Series>()
