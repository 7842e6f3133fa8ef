/*
 * Gson wrapper for a nationality's adjective forms, which may be null.
 */
package com.galbelix.archibien.base.network.autocomplete.model

import com.google.gson.annotations.SerializedName

class AutocompleteNationality(@SerializedName("adjective") var adjective: AutocompleteAdjective? = null)
