/*
 * Specializes the production video carousel pager view model for Season items without adding
 * behavior.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.app.production.viewmodel.ProductionVideoCarouselPagerVM
import com.galbelix.archibien.app.season.model.Season

class SeasonCarouselPagerVM : ProductionVideoCarouselPagerVM<Season>()
