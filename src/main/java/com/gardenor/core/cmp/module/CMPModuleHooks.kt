package com.gardenor.core.cmp.module

import android.content.Context
import io.didomi.sdk.Didomi

// No-op callbacks shared by modules that have nothing to do at a given step
object CMPModuleHooks {
	/**
	 * Module and arguments are ignored. They keep the signatures in line with the CMPModule
	 * callbacks.
	 */
	@JvmStatic
	fun notifyInit(module: CMPModule, context: Context, didomi: Didomi) {}

	/**
	 * JvmStatic lets Java callers use these as static methods.
	 */
	@JvmStatic
	fun notifyCMPReady(module: CMPModule, context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {}

	@JvmStatic
	fun notifyConsentUpdated(module: CMPModule, context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {}

	@JvmStatic
	fun notifyNoticeHidden(module: CMPModule, context: Context, didomi: Didomi) {}
}
