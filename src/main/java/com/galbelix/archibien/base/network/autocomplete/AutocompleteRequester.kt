/*
 * Single entry point for autocomplete requests: it builds the Retrofit service lazily on first use
 * and picks one endpoint shape depending on whether a type is given.
 */
package com.galbelix.archibien.base.network.autocomplete

import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.errorHandler
import com.galbelix.archibien.base.network.autocomplete.model.AutocompleteResults

import io.reactivex.Single

object AutocompleteRequester {
  /**
   * The client is built at most once, on first access, and then reused for every later call.
   */
  private val autoComplete: Autocomplete by lazy { AutocompleteApiBuilder.createAutoComplete() }

  fun autoComplete(type: String? = null, query: String): Single<AutocompleteResults> {
    // A null or empty type selects the single-segment path, and only that branch passes through
    // errorHandler.
    return if (type.isNullOrEmpty()) {
      autoComplete.autoComplete(query).inMainThread().errorHandler()
    } else {
      autoComplete.autoComplete(type, query).inMainThread()
    }
  }

}
