package com.galbelix.archibien.base.extensions

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView

/**
 * AutoCompleteTextView present in the SearchView
 */
fun SearchView.getAutoCompleteTextView() = this.findViewById<View>(androidx.appcompat.R.id.search_src_text) as AutoCompleteTextView

/**
 * Get threshold (minimum number of characters typed before autocomplete)
 */
fun SearchView.getThreshold() = this.getAutoCompleteTextView().threshold

/**
 * Set threshold (minimum number of characters typed before autocomplete)
 * @param threshold the new threshold
 */
fun SearchView.setThreshold(threshold: Int) {
    // AutoCompleteTextView treats a threshold of zero or less as 1.
    this.getAutoCompleteTextView().threshold = threshold
}
