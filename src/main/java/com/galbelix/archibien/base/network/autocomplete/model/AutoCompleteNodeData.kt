/*
 * Holds the type-dependent payload of one autocomplete entry under the JSON keys Gson maps.
 * AutocompleteNode.toGraphModel reads a different subset of these fields for each entity type, and
 * any field stays null when its key is absent.
 */
package com.galbelix.archibien.base.network.autocomplete.model

import com.google.gson.annotations.SerializedName

class AutoCompleteNodeData {

    @SerializedName("director_name")
    var directors: Set<String>? = null

    @SerializedName("thumbnail")
    var poster: String? = null

    @SerializedName("first_release")
    var release: String? = null

    @SerializedName("creator_name")
    var creators: Set<String>? = null

    @SerializedName("activities")
    var activities: List<String>? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("city")
    var city: String? = null


    @SerializedName("nationality")
    var nationality: AutocompleteNationality? = null

    @SerializedName("year")
    var year: String? = null
}
