/*
 * Gives the generic EntityList a concrete Movie type, with no added members.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.model.EntityList

class MoviesAnalogyList : EntityList<Movie>()
