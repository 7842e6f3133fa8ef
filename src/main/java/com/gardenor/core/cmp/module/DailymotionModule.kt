/*
 * Passes the IAB consent string to the Dailymotion player's TCF2 handler on each consent update.
 * Init and ready do nothing, and notice-hidden goes to the shared no-op hook.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.dailymotion.android.player.sdk.TCF2Handler
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import io.didomi.sdk.Didomi

object DailymotionModule : CMPModule {
	/**
	 * One handler is created with the object and used for every update.
	 */
	private val tcfHandler = TCF2Handler()
	
	override fun init(context: Context, didomi: Didomi) {}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		tcfHandler.loadConsentString(context, iabConsent)
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
