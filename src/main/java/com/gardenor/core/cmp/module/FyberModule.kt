/*
 * Gives the IAB consent string to Fyber's InneractiveAdManager whenever consent changes. The init,
 * ready and notice-hidden steps go to the shared no-op hooks, so consent updates are this module's
 * only effect.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyCMPReady
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyInit
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import io.didomi.sdk.Didomi

object FyberModule : CMPModule {
	override fun init(context: Context, didomi: Didomi) {
		notifyInit(this, context, didomi)
	}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyCMPReady(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		// Only the consent string is forwarded; the purpose-consent string is not used.
		InneractiveAdManager.setGdprConsentString(iabConsent)
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
