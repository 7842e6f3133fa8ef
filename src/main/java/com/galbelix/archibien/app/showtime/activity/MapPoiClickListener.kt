package com.galbelix.archibien.app.showtime.activity

import com.google.android.gms.maps.model.LatLng

// Map clicks are ignored
private object MapPoiClickListener : (LatLng) -> Unit {
  /**
   * One shared instance, so every caller gets the same no-op.
   */
  override fun invoke(it: LatLng) {
  }
}
