/*
 * Derives a native ad's headline, first image and call-to-action as LiveData mapped from the
 * inherited data, so each value is recomputed whenever that data changes.
 */
package com.galbelix.archibien.base.ads.viewmodel.soutien

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.google.android.gms.ads.nativead.NativeAd

class SoutienViewModel : SingleAsyncUpdatableBindingVM<NativeAd>() {

    var title: LiveData<String> = Transformations.map(data) { it.headline }
    /**
     * Yields null when the ad has no images.
     */
    var imageUrl: LiveData<Drawable> = Transformations.map(data) {it.images.firstOrNull()?.drawable}

    var callToAction: LiveData<String> = Transformations.map(data) {it.callToAction}
}
