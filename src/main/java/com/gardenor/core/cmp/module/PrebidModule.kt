/*
 * Sends GDPR settings to Prebid's targeting parameters on each consent update. The init, ready and
 * notice-hidden steps go to the shared no-op hooks.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyCMPReady
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyInit
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import io.didomi.sdk.Didomi
import org.prebid.mobile.TargetingParams

object PrebidModule : CMPModule {
	override fun init(context: Context, didomi: Didomi) {
		notifyInit(this, context, didomi)
	}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyCMPReady(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		// Every request is marked as subject to GDPR, with no check of the user's status. Both the
		// TCF consent string and the purpose-consent string are then set.
		TargetingParams.setSubjectToGDPR(true)
		TargetingParams.setGDPRConsentString(iabConsent)
		TargetingParams.setPurposeConsents(iabPurposeConsents);
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
