/*
 * Base for an app's consent setup: it supplies the Didomi API key, an optional notice id, the
 * consent modules and an optional Analytics action. tagConsent reads the Didomi user status and
 * may send one legal event.
 */
package com.gardenor.core.cmp.helper

import android.util.Log
import com.gardenor.analytics.GoogleAnalyticsUtil
import com.gardenor.analytics.ga.Category
import com.gardenor.core.cmp.module.CMPModule
import com.gardenor.core.helper.base.EasyHelperBase
import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException

abstract class CMPHelper : EasyHelperBase {
	private companion object {
		private const val TAG = "CMPHelper"
	}
	
	open val didomiNoticeId: String? = null
	
	abstract val didomiApiKey: String
	
	abstract val modules: List<CMPModule>
	
	abstract val googleAnalyticsTagAction: String?
	
	open fun tagConsent(didomi: Didomi) {
		val gaTagAction = googleAnalyticsTagAction
		// A null action turns consent tagging off.
		if (gaTagAction != null)
			try {
				didomi.getUserStatus().let {
					// Full_Consent is sent only when no purpose and no vendor is disabled;
					// Full_Dissent only when something is disabled and no purpose is enabled.
					// Mixed choices send nothing.
					if (it.purposes.consent.disabled.isNotEmpty() || it.vendors.consent.disabled.isNotEmpty()) {
						if (it.purposes.consent.enabled.isEmpty())
							GoogleAnalyticsUtil.gaTag().event(Category.LEGAL, gaTagAction).label("Full_Dissent").tag()
					} else GoogleAnalyticsUtil.gaTag().event(Category.LEGAL, gaTagAction).label("Full_Consent").tag()
				}
			} catch (e: DidomiNotReadyException) {
				// getUserStatus throws when Didomi is not ready yet; the error is logged and no
				// event is sent.
				Log.w(TAG, "Unable to tag consent", e);
			}
	}
}
