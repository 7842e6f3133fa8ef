/*
 * The contract each consent module implements. It receives the Didomi instance at init, when the
 * consent tool is ready, when consent changes with the IAB strings, and when the notice is hidden.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import io.didomi.sdk.Didomi

interface CMPModule {
	fun init(context: Context, didomi: Didomi)
	
	fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String)
	
	fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String)
	
	fun onNoticeHidden(context: Context, didomi: Didomi)
}
