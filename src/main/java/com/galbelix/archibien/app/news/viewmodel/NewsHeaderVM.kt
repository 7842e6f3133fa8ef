/*
 * Derives the header texts for a news article from the bound News. Each LiveData maps a data
 * change to the matching function, and each function reads data.value again rather than using the
 * mapped value. The subtitle combines the first author's name and the formatted publication start
 * date.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import java.util.Locale

class NewsHeaderVM : SingleAsyncUpdatableBindingVM<News>() {

    val title = data.map { title() }

    val subtitle = data.map { subtitle() }

    val tagCategories = data.map { tagCategories() }

    val tagUpdate = data.map { tagUpdate() }

    val headline = data.map { headline() }

    fun headline(): String? {
        return data.value?.headline
    }

    fun subtitle(): CharSequence {
        // Only the first entry of dataList is used. A null or empty list gives an empty string,
        // and a missing name gives null, which is treated the same way.
        val authors = if (data.value?.authors?.dataList.isNullOrEmpty()) "" else data.value?.authors?.dataList?.get(0)?.author?.name
        val date = data.value?.publication?.startsAt?.let { ReadableFormat.dayMonthYearDateFormat.format(it) }
        // Capitalizes the whole formatted author string, not the raw name, using a
        // locale-independent rule.
        val authorPart = if (authors.isNullOrEmpty()) null else context.getString(R.string.news_author_title, authors).capitalize(Locale.ROOT)

        val datePart = if (date.isNullOrBlank()) null else context.getString(R.string.news_date_title, date)

        return SpannableStringBuilder().apply {
            if (!authorPart.isNullOrEmpty()) {
                append(authorPart)
            }

            // The separator depends on the raw author and date, not on the formatted parts. With
            // both present the result is author part, " - ", date part. With only one present
            // there is no separator, and with neither the result is empty.
            if (!authors.isNullOrEmpty() && !date.isNullOrBlank()) {
                append(" - ")
            }

            if (!datePart.isNullOrBlank()) {
                append(datePart)
            }
        }
    }

    fun tagCategories(): String? {
        return data.value?.categories?.getOrNull(0)?.translation
    }

    fun tagUpdate(): String {
        // The update tag appears whenever publicationRange has any content. Otherwise the result
        // is an empty string, not null.
        return if (data.value?.publication?.publicationRange.isNullOrEmpty()) "" else context.getString(R.string.news_header_update_subtitle)
    }

    fun title(): String? {
        return data.value?.title
    }
}
