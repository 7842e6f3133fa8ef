/*
 * String keys naming the showtimes, filter-modal and theater-info bottom sheets.
 */
package com.galbelix.archibien.app.showtime.utils

const val BOTTOM_SHEET_SHOWTIMES: String = "SHOWTIMES"

const val BOTTOM_SHEET_FILTER_MODAL: String = "FILTER_MODAL"

const val BOTTOM_SHEET_THEATER_INFO: String = "THEATER_INFO"
