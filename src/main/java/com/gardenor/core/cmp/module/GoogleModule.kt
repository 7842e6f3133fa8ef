/*
 * Sets up Google's consent SDK for the publisher id given at construction. At init it asks for a
 * consent info update and then sets the status to PERSONALIZED. The ready, consent-update and
 * notice-hidden steps all go to the shared no-op hooks, so the Didomi choice is never passed to
 * this SDK.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyCMPReady
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyConsentUpdated
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import io.didomi.sdk.Didomi

class GoogleModule(private val publisherId: String) : CMPModule {
	@Suppress("deprecation")
	override fun init(context: Context, didomi: Didomi) {
		// The request reports back through this listener; the status assignment below runs right
		// after the request is sent, without waiting for either callback.
		ConsentInformation.getInstance(context).requestConsentInfoUpdate(arrayOf(publisherId), object : ConsentInfoUpdateListener {
			override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
				ConsentInformation.getInstance(context).adProviders
			}
			
			override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
		})
		// The status is set to PERSONALIZED whatever the user chose in Didomi.
		ConsentInformation.getInstance(context).consentStatus = ConsentStatus.PERSONALIZED
	}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyCMPReady(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyConsentUpdated(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
