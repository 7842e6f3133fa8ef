/*
 * Turns a heading TextBlock into styled text for display. The heading LiveData maps each change to
 * heading(), which returns null unless the block's type is HEADING and its first child has text.
 * Heading sizes 1 to 3 get bold styling and a font size over the whole text, and any other size
 * yields plain text.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.map
import com.galbelix.archibien.base.extensions.bold
import com.galbelix.archibien.base.extensions.getSpFromFloat
import com.galbelix.archibien.base.extensions.size
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType

class NewsHeadingVM(): SingleAsyncUpdatableBindingVM<TextBlock>() {

    val heading = data.map { heading() }

    private fun applyBoldSpanStyle(spannable: Spannable, headingLevel: Int) {
        val length = spannable.length
        // The size grows with the level number: 1 gives 18, 2 gives 20 and 3 gives 22. Any other
        // level falls back to 18. Values are converted through getSpFromFloat on the context.
        val mainFontSize = when (headingLevel) {
            1 -> context.getSpFromFloat(18f)
            2 -> context.getSpFromFloat(20f)
            3 -> context.getSpFromFloat(22f)
            else -> context.getSpFromFloat(18f)
        }
        // Empty text gets no spans, so no zero-length range is ever applied.
        if (length <= 0) return
        spannable.bold(context, 0, length)
        spannable.size(mainFontSize, 0, length)
    }

    private fun heading(): Spannable? {
        return if (data.value?.type == TextBlockType.HEADING.type) {
            data.value?.children?.firstOrNull()?.text?.let {
                // This uses let rather than ?.let, so a null size still reaches the when. It then
                // falls into the else branch and yields unstyled text.
                data.value?.size.let {
                    when(it) {
                        1, 2, 3 -> {
                            data.value?.children?.get(0)?.text?.let {
                                SpannableString(it).apply {
                                    applyBoldSpanStyle(this, data.value?.size ?: 0)
                                }
                            }
                        }
                        else -> {
                            data.value?.children?.get(0)?.text?.let { SpannableString(it) }
                        }
                    }
                }
            }
        } else null
    }

}
