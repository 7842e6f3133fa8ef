/*
 * Binds the shared production carousel view model to Movie and adds nothing else.
 */
package com.galbelix.archibien.app.movie.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.viewmodel.ProductionCarouselVM

class MoviesCarouselVM : ProductionCarouselVM<Movie>()
