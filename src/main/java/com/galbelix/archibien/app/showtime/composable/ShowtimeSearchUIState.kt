package com.galbelix.archibien.app.showtime.composable

/**
 * Both flags are independent; name and subtitle may be null.
 */
data class ShowtimeSearchUIState(
  val id: String,
  val isCity: Boolean,
  val isSearch: Boolean,
  val name: String?,
  val subtitle: String?,
)
