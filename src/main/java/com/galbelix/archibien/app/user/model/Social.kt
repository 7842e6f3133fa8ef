/*
 * Gson-mapped social block of a user. It gathers actions, follow connections, movie, series,
 * theater and collection lists, followee activity and ratings, and related or suggested entities.
 * Every field is nullable and stays null when its key is missing. bamFromActions turns the action
 * container into a Bam by unwrapping each ActionEntity.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.movielist.model.MoviesAnalogyList
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.macCommunity.model.Action
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.app.theater.model.TheatersList
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.graphql.manual.model.ActionEntity
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Social : BaseGraphModelObject() {

  /**
   * Container whose dataList holds ActionEntity wrappers. bamFromActions reads the wrapped action
   * from each one.
   */
  @SerializedName("actions")
  var actions: GraphQLListContainer<ActionEntity<Action>>? = null

  @SerializedName("userConnections")
  var userConnections: UserConnections? = null

  @SerializedName("movies")
  var moviesList: MoviesAnalogyList? = null

  @SerializedName("series")
  var seriesList: SeriesList? = null

  @SerializedName("theaters")
  val theatersList: TheatersList? = null

  @SerializedName("collections")
  var collectionList: CollectionsList? = null

  @SerializedName("followedCollections")
  var followedCollectionList: CollectionsList? = null

  @SerializedName("followeesActions")
  var followeesActionsList: FolloweesActionsList? = null

  @SerializedName("followeesRatings")
  var followeesRatings: FolloweesActionsList? = null

  @SerializedName("suggestedFollowees")
  var suggestedFollowees: UserList? = null

  @SerializedName("relatedEntities")
  var relatedEntities: RelatedEntities? = null

  @SerializedName("suggestedEntities")
  var suggestedEntities: SuggestedEntities? = null

  /**
   * Nullable Float, so a missing average stays distinct from an average of zero.
   */
  @SerializedName("followeesAverageRating")
  var followeesAverageRating: Float? = null

  /**
   * Builds a new Bam on each read. For three entries in dataList, the Bam holds three actions in
   * the same order. When actions or its dataList is null, it gets an empty list instead.
   */
  val bamFromActions: Bam
    get() {
      return Bam().apply {
        actions = this@Social.actions?.dataList?.map { it.action } ?: listOf()
      }
    }
}
