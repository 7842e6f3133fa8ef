/*
 * Binds one box-office row, with each LiveData field derived from data so all of them refresh
 * together when a new BoxOfficeData arrives. position is zero-based, and size, when known,
 * identifies the last row, which gets a bottom-rounded background, while rows alternate between
 * two backgrounds by position.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.BoxOfficeData

class NewsBoxOfficeDataVM(
    val position: Int,
    private val size: Int?
) : SingleAsyncUpdatableBindingVM<BoxOfficeData>() {

    val rank = data.map { rank() }
    val title = data.map { title() }
    val value = data.map { value() }
    val cumulative = data.map { cumulative() }
    val background = data.map { background() }

    private fun background(): Drawable? {
        return if (isOdd())
            // The last row (position + 1 == size) takes the rounded-bottom drawable, and with a
            // null size no row counts as last; for example, with size 5 only position 4 is last.
            if (size == null || position + 1 != size)
                ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_boxoffice_data)
            else
                ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_boxoffice_data_radius_bottom)
        else
            if (size == null || position + 1 != size)
                ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_boxoffice_data_even)
            else
                ContextCompat.getDrawable(context, R.drawable.grey_bg_cell_boxoffice_data_even_radius_bottom)
    }


    /**
     * Rank is one-based, so position 0 shows "1".
     */
    private fun rank() = (position + 1).toString()
    private fun title() = data.value?.title
    private fun value() = data.value?.value.toString()
    private fun cumulative() = data.value?.cumulative.toString()
    // Odd when counted from 1, i.e. an even zero-based position
    private fun isOdd() = position % 2 == 0
}
