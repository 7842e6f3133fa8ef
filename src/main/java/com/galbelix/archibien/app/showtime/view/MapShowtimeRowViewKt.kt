package com.galbelix.archibien.app.showtime.view

import androidx.databinding.BindingAdapter

import com.galbelix.archibien.app.showtime.model.Showtime

/**
 * A null list from data binding becomes an empty list, which clears the row.
 */
@BindingAdapter("showtimes")
fun MapShowtimeRowView.setShowtimes(showtimes: List<Showtime>?) {
    this.showtimes = showtimes ?: emptyList()
}
