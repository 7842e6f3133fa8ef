package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName

/**
 * A "placeholder" representation of a production search response from the GraphQL API, holding the matching movie
 * and series lists.
 */
class SearchPlaceholderProduction : BaseGraphModelObject() {

    /**
     * Gson fills these vals by reflection. Either stays null when its key is absent from the
     * response.
     */
    @SerializedName("movieList") val movieList: GraphQLListContainer<Production>? = null
    @SerializedName("seriesList") val seriesList: GraphQLListContainer<Production>? = null
}
