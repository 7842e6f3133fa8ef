/*
 * Derives display strings from the bound block: quote appends a closing-quote string resource
 * after a space, and source joins author and source with a dash.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock

@StabilityInferred(parameters = 0)
class NewsBlockQuoteVM : SingleAsyncUpdatableBindingVM<TextBlock>() {

    val quote = data.map { quote(it) }
    val source = data.map { "${it.author} - ${it.source}" }

    private fun quote(data:TextBlock) : String {
        return "${data.quote} ${getString(R.string.news_end_quote)}"
    }
}
