/*
 * Exposes the image URL and caption of an AC_IMAGE text block. Both values are null for any other
 * block type, and both refresh on each data change.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType

class NewsImageVM: SingleAsyncUpdatableBindingVM<TextBlock>() {
    val preUrl = "https://images.example"

    val image = data.map { image() }

    val caption = data.map { caption() }

    private fun image(): String? {
        return if (data.value?.type == TextBlockType.AC_IMAGE.type) {
            // The path is joined directly after preUrl, with no separator added between them.
            preUrl + data.value?.path
        } else null
    }

    private fun caption(): String? {
        return if (data.value?.type == TextBlockType.AC_IMAGE.type) {
            data.value?.caption
        } else null
    }
}
