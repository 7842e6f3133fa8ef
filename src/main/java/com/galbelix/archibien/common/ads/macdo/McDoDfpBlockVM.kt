/*
 * Exposes a Google native ad, once loaded into `data`, as separate LiveData fields for a bound ad
 * block. Each field maps the ad with the native ad API's getters. Clicking the cell produces an
 * action built from the same `data` source.
 */
package com.galbelix.archibien.common.ads.macdo

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.movie.actions.ClickMovieMacdoButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.google.android.gms.ads.nativead.NativeAd

class McDoDfpBlockVM : SingleAsyncUpdatableBindingVM<NativeAd>() {
  val isVisible: LiveData<Boolean> = data.map { nativeAd -> nativeAd != null }
  val title: LiveData<String?> = data.map { ad -> ad.headline }
  val body: LiveData<String?> = data.map { ad -> ad.body }
  val textIcon: LiveData<Drawable?> = data.map { ad -> ad.icon?.drawable }
  /**
   * This uses only the first image's drawable. If the ad has no images or an empty image list, the
   * result is null.
   */
  val buttonIcon: LiveData<Drawable?> = data.map { ad -> ad.images?.take(1)?.firstOrNull()?.drawable }
  val cta: LiveData<String?> = data.map { ad -> ad.callToAction }

  /**
   * The action receives the `data` LiveData itself, not the current ad value.
   */
  override fun updateCellClickAction(): Action? = ClickMovieMacdoButton(this.data)

  override fun updateBinding(data: NativeAd) {
    super.updateBinding(data)
  }
}
