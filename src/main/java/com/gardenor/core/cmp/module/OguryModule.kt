/*
 * On each consent update, gives the IAB consent string to Ogury's choice manager and then starts
 * the Ogury SDK with the id given at construction. The other steps go to the shared no-op hooks.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.ogury.cm.OguryChoiceManagerExternal
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyCMPReady
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyInit
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import io.didomi.sdk.Didomi

class OguryModule(private val id: String) : CMPModule {
	override fun init(context: Context, didomi: Didomi) {
		notifyInit(this, context, didomi)
	}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyCMPReady(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		// Consent is set before Ogury.start, so the SDK starts with the latest string. The start
		// call runs on every consent update, not just the first.
		OguryChoiceManagerExternal.TcfV2.setConsent(iabConsent, arrayOf())
		Ogury.start(OguryConfiguration.Builder(context, id).build())
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
