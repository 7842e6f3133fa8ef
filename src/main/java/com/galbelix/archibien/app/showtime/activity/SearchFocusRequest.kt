package com.galbelix.archibien.app.showtime.activity

import androidx.compose.ui.focus.FocusRequester

/**
 * Callback form of requestFocus; the requester must be attached to a composable when this is
 * invoked.
 */
private class SearchFocusRequest(
  private val searchFocusRequester: FocusRequester
) : () -> Unit {
  override fun invoke() {
    searchFocusRequester.requestFocus()
  }
}
