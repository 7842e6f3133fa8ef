/*
 * Specializes the production carousel view model for Season items, adding no behavior of its own.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.app.production.viewmodel.ProductionCarouselVM
import com.galbelix.archibien.app.season.model.Season

class SeasonCarouselVM : ProductionCarouselVM<Season>()
