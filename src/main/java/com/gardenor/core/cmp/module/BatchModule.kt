/*
 * A consent module that turns Batch on or off from the user's Didomi vendor choice on each consent
 * update. The init, ready and notice-hidden steps go to the shared no-op hooks.
 */
package com.gardenor.core.cmp.module

import android.content.Context
import com.batch.android.Batch
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyCMPReady
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyInit
import com.gardenor.core.cmp.module.CMPModuleHooks.notifyNoticeHidden
import com.gardenor.core.state.EasyApplicationStateManager
import io.didomi.sdk.Didomi

object BatchModule : CMPModule {
	private const val VENDOR_ID = "c:batch-4ncPr3DD"
	
	override fun init(context: Context, didomi: Didomi) {
		notifyInit(this, context, didomi)
	}
	
	override fun onCMPReady(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		notifyCMPReady(this, context, didomi, iabConsent, iabPurposeConsents)
	}
	
	override fun onConsentUpdated(context: Context, didomi: Didomi, iabConsent: String, iabPurposeConsents: String) {
		// Batch is opted in only when this vendor id is in the globally enabled vendors; any other
		// status opts it out.
		if (didomi.getUserStatus().vendors.global.enabled.contains(VENDOR_ID)) {
			Batch.optIn(context)
			// After opting in, Batch.onStart is called for the last known activity, if there is
			// one; with none, nothing is started here.
			EasyApplicationStateManager.get(context).lastActivity?.let { Batch.onStart(it) }
		} else Batch.optOut(context)
	}
	
	override fun onNoticeHidden(context: Context, didomi: Didomi) {
		notifyNoticeHidden(this, context, didomi)
	}
}
