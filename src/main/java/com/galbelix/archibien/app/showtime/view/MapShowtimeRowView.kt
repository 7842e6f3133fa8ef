/*
 * Flexbox row that shows one time label per showtime on a map info window. Assigning the list
 * clears the row and inflates a TextView for each showtime that has a start time. Start times
 * later than the clock at build time get the brand background and text color.
 */
package com.galbelix.archibien.app.showtime.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.google.android.flexbox.FlexboxLayout

import java.util.Date
import androidx.databinding.BindingAdapter

class MapShowtimeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment rebuilds all children, even if the list is equal to the previous one.
     */
    var showtimes: List<Showtime> = emptyList()
        set(value) {
            field = value
            updateLayout()
        }

    private fun updateLayout() {

        removeAllViews()

        // Showtimes whose startsAt is null are dropped, so the label count can be lower than the
        // list size.
        showtimes.mapNotNull { it.startsAt }.forEach {

            val tv = LayoutInflater.from(context)
                .inflate(R.layout.textview_map_info_window_showtime, this, false) as TextView

            addView(tv)
            tv.text = ReadableFormat.rawHourFormat.format(it)

            // Highlight showtimes that are still upcoming
            if (it.after(Date())) {
                tv.background = ContextCompat.getDrawable(context, R.drawable.brand_color_rounded)
                tv.setTextColor(ContextCompat.getColor(context, R.color.on_brand_text))
            }
        }
        requestLayout()
    }
}

@BindingAdapter("showtimes")
fun MapShowtimeRowView.setShowtimes(showtimes: List<Showtime>?) {
    // A null binding value clears the row instead of keeping the old labels.
    this.showtimes = showtimes ?: emptyList()
}
