/*
 * Wraps a SpotifyListQuery for the Apollo layer, built from an id and optionally a count, both set
 * on a new generated builder.
 */
package com.galbelix.archibien.app.spotify.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.SpotifyListQuery

class SpotifyListQueryWrapper(builder: SpotifyListBuilderWrapper) :
        ApolloQueryWrapper<SpotifyListQuery.Data, SpotifyListQuery.Variables, SpotifyListQuery>(builder) {

    /**
     * The cast relies on builderWrapper being the SpotifyListBuilderWrapper handed to the primary
     * constructor.
     */
    val builder: SpotifyListQuery.Builder
        get() = (builderWrapper as SpotifyListBuilderWrapper).builder


    constructor(id: String) : this(SpotifyListBuilderWrapper(SpotifyListQuery.builder().id(id)))

    /**
     * Also sets count; the list compositor uses this form with 3 for its short track preview.
     */
    constructor(id: String, count: Int) : this(SpotifyListBuilderWrapper(SpotifyListQuery.builder().id(id).count(count)))
}
