/*
 * Holds an optional search-bar hint; null lets the view model show its default.
 */
package com.galbelix.archibien.common.viewmodel

class AnySearchBar {
    var hint: String? = null
}
