/*
 * Fetches autocomplete results for the configured type and query, converts each result to a graph
 * model, drops those converting to null, and returns an empty list when results is null.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.autocomplete.AutocompleteRequester
import com.galbelix.archibien.common.config.SearchAutocompleteConfig
import io.reactivex.Single

class AutocompleteListVM : ListVM<SearchAutocompleteConfig, Any>() {

    override
    fun makeRequest(): Single<out List<Any>> = AutocompleteRequester.autoComplete(params.type, params.query).map {
        it.results?.mapNotNull { it.toGraphModel() } ?: emptyList()
    }
}
