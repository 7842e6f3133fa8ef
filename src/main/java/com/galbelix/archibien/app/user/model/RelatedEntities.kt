/*
 * Gson-mapped group of lists related to a user. Movies and series, with their ratings and
 * want-to-see lists, use the action-list types, while reviews use ReviewList. All properties are
 * read-only vals that default to null, so their values come only from deserialization, and a
 * missing key leaves null rather than an empty list.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.macOpinion.model.ReviewList
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class RelatedEntities : BaseGraphModelObject() {

  @SerializedName("movies")
  val movies: MovieAndActionsList? = null

  @SerializedName("movieRating")
  val movieRating: MovieAndActionsList? = null

  @SerializedName("series")
  val series: SerieAndActionsList? = null

  @SerializedName("seriesRating")
  val seriesRating: SerieAndActionsList? = null

  @SerializedName("reviews")
  val reviews: ReviewList? = null

  @SerializedName("moviesWantToSee")
  val moviesWantToSee: MovieAndActionsList? = null

  @SerializedName("seriesWantToSee")
  val seriesWantToSee: SerieAndActionsList? = null
}
