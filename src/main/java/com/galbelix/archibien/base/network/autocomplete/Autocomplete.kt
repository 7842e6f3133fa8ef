/*
 * Retrofit interface for autocomplete lookups: each call adds one or two path segments to the base
 * URL and returns a Single that emits the parsed results.
 */
package com.galbelix.archibien.base.network.autocomplete

import com.galbelix.archibien.base.network.autocomplete.model.AutocompleteResults

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface Autocomplete {
  @GET("{type}/{query}")
  fun autoComplete(
    @Path("type") type: String,
    @Path("query") query: String
  ): Single<AutocompleteResults>

  @GET("{query}")
  fun autoComplete(@Path("query") query: String): Single<AutocompleteResults>
}
