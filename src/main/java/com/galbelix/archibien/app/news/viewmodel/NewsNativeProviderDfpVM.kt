/*
 * Exposes a bound native ad's headline, first image drawable and call-to-action as LiveData. Flags
 * say whether an ad has arrived and whether its headline and call-to-action should show; the flags
 * start false and change only in updateBinding.
 */
package com.galbelix.archibien.app.news.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.google.android.gms.ads.nativead.NativeAd

class NewsNativeProviderDfpVM : SingleAsyncUpdatableBindingVM<NativeAd>() {
    val title = data.map { headline() }
    val imageUrl = data.map { image() }
    val callToAction = data.map { callToAction() }
    var dataHasBeenLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isTitleVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isCtaVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private fun headline(): String? {
        val content = data.value
        return content?.headline
    }

    private fun callToAction(): String? {
        val content = data.value
        return content?.callToAction
    }

    private fun image(): Drawable? {
        val content = data.value
        // Only the first image is used; an ad with no images yields null.
        return content?.images?.firstOrNull()?.drawable
    }

    /**
     * The visibility flags are recomputed here for every bound ad.
     */
    override fun updateBinding(data: NativeAd) {
        // This must run first, because the flags below read data.value through headline() and
        // callToAction(), not the parameter.
        super.updateBinding(data)
        dataHasBeenLoaded.value = true
        // A headline is hidden when it is null, empty or equal to DO_NOT_DISPLAY ignoring case;
        // the call-to-action follows the same rule.
        isTitleVisible.value = !headline().isNullOrEmpty() && !headline().equals(DO_NOT_DISPLAY, ignoreCase = true)
        isCtaVisible.value = !callToAction().isNullOrEmpty() && !callToAction().equals(DO_NOT_DISPLAY, ignoreCase = true)
    }

    companion object {
        const val DO_NOT_DISPLAY = "ne pas afficher"
    }
}
