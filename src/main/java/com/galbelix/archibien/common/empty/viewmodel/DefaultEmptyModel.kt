/*
 * Builds the standard no-results error model from app resources: the empty-view icon, a no-result
 * title and a search hint subtitle. The strings are resolved once from the given context when the
 * model is built.
 */
package com.galbelix.archibien.common.empty.viewmodel

import android.content.Context

import com.galbelix.archibien.R
import com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorModel

class DefaultEmptyModel(context: Context) : TwoLinesErrorModel(
    drawable = R.drawable.ic_empty_view,
    title = context.getString(R.string.empty_no_result_found_title),
    subtitle = context.getString(R.string.no_search_result_hint)
)
