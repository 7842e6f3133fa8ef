/*
 * Builds the two styled texts of one numbered list item from its TextChildren data: numberedText
 * copies the first child's text, and numberedIndex renders the one-based position as a bold 18sp
 * number followed by a yellow bullet and a line break. Both LiveData values are recomputed each
 * time data emits.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.bold
import com.galbelix.archibien.base.extensions.foregroundColor
import com.galbelix.archibien.base.extensions.getSpFromFloat
import com.galbelix.archibien.base.extensions.size
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.TextChildren

class NewsNumberedListVM : SingleAsyncUpdatableBindingVM<TextChildren>() {

    val numberedText: LiveData<Spannable> = data.map {
        numberedText()
    }

    val numberedIndex: LiveData<Spannable> = data.map {
        numberedIndex()
    }

    private fun applyBoldSizeSpanStyle(spannable: Spannable, textToSpan: String) {
        val indexStart = spannable.indexOf(textToSpan)
        // indexOf finds the first match, which is the number at offset 0 because numberedIndex
        // appends it to an empty builder; for listPosition 2 the text is "3" and the span covers 0
        // to 1.
        val indexEnd = spannable.indexOf(textToSpan) + textToSpan.length
        val boldSize = context.getSpFromFloat(18f)
        if (indexStart >= 0 && indexEnd > indexStart) {
            //span the current text
            spannable.bold(context, indexStart, indexEnd)
            spannable.size(boldSize, indexStart, indexEnd)
        }
    }

    private fun applyColorSpanStyle(spannable: Spannable, textToSpan: String) {
        // The offset of the number's length skips the whole number. For "3" in "3•\n" the span covers
        // 1 to 2, which is the bullet.
        val indexStart = spannable.indexOf(textToSpan) + textToSpan.length
        val indexEnd = spannable.indexOf(textToSpan) + textToSpan.length + 1
        if (indexStart >= 0 && indexEnd > indexStart) {
            //span the current text
            spannable.foregroundColor(ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow)), indexStart, indexEnd)
        }
    }

    private fun numberedText(): Spannable {
        val spannable = SpannableStringBuilder()
        // Only the first child is read; missing data, no children or a null text give an empty
        // Spannable.
        data.value?.children?.firstOrNull()?.text?.let {
          spannable.append(it)
        }
        return spannable
    }

    private fun numberedIndex(): Spannable {
        val spannable = SpannableStringBuilder()
        // A null listPosition makes the safe call yield null, so the label becomes the four
        // characters "null".
        val currentIndex = listPosition?.plus(1).toString()
        // The number must be appended before the bullet, since the color span finds the bullet by
        // offsetting past the number.
        applyBoldSizeSpanStyle(spannable.append(currentIndex), currentIndex)
        applyColorSpanStyle(spannable.append("•\n"), currentIndex)
        return spannable
    }
}
