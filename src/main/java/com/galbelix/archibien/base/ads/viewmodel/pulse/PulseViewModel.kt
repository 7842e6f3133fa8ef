/*
 * Exposes a native ad's headline, body, images and call-to-action as observable values for a
 * data-bound view; updateBinding refills them all each time an ad arrives. Closing goes through
 * disablePulseVisibility, which turns the campaign off in AdsManager before marking the view
 * closed.
 */
package com.galbelix.archibien.base.ads.viewmodel.pulse

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.google.android.gms.ads.nativead.NativeAd

class PulseViewModel: SingleAsyncUpdatableBindingVM<NativeAd>() {

	var title = MutableLiveData<String>()
	var subtitle = MutableLiveData<String>()
	var imageUrl = MutableLiveData<Drawable?>()
	var iconUrl = MutableLiveData<Drawable?>()
	var callToAction = MutableLiveData<String?>()
	var hasCallToAction = MutableLiveData<Boolean>()
	var hasIconUrl = MutableLiveData<Boolean>()
	var pulseHasBeenClosed = MutableLiveData<Boolean>()
	/**
	 * Starts false so observers can tell no ad has been bound yet; only updateBinding sets it
	 * true.
	 */
	var dataHasBeenLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
		value = false
	}

	fun disablePulseVisibility() {
		AdsManager.disablePulseCampaign()
		pulseHasBeenClosed.value = true
	}

	override fun updateBinding(data: NativeAd) {
		super.updateBinding(data)
		title.value = data.headline
		subtitle.value = data.body
		imageUrl.value = data.images?.firstOrNull()?.drawable
		iconUrl.value = data.icon?.drawable
		callToAction.value = data.callToAction
		// Null and empty text both count as having no call-to-action.
		hasCallToAction.value = !data.callToAction.isNullOrEmpty()
		hasIconUrl.value = data.icon != null
		dataHasBeenLoaded.value = true
	}
}
