package com.galbelix.archibien.base.network.autocomplete.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level autocomplete response: Gson fills the list of result nodes from the results key.
 */
class AutocompleteResults {

    @SerializedName("results")
    var results: List<AutocompleteNode>? = null
}
