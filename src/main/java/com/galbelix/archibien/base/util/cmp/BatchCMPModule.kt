/*
 * Applies Didomi consent to the Batch SDK. Only onConsentUpdated acts: it reads this vendor's
 * consent from Didomi's current user status, then opts Batch out or opts it in. The other three
 * callbacks do nothing.
 */
package com.galbelix.archibien.base.util.cmp

import android.content.Context
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.extensions.activity
import com.batch.android.Batch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardenor.core.cmp.module.CMPModule
import io.didomi.sdk.Didomi

object BatchCMPModule : CMPModule {

    private const val VENDOR_ID = "batch-4ncPr3DD"

    /**
     * Returns null when Didomi's status has no entry for VENDOR_ID.
     */
    private fun getBatchUserConsentStatus(didomi: Didomi): Boolean? {
        return didomi.currentUserStatus.vendors[VENDOR_ID]?.enabled
    }

    override fun init(context: Context, didomi: Didomi) {}

    override fun onNoticeHidden(context: Context, didomi: Didomi) {}

    override fun onConsentUpdated(
        context: Context,
        didomi: Didomi,
        iabConsent: String,
        iabPurposeConsents: String
    ) {
        // Only an explicit false opts Batch out. A missing vendor (null) or true both take the
        // opt-in branch.
        when (getBatchUserConsentStatus(didomi) != null && getBatchUserConsentStatus(didomi) == false) {
            true -> Batch.optOut(context)
            else -> {
                Batch.optIn(context)
                Batch.onStart(GalbelixApplication.APP.activity())
                // A non-null Batch installation ID becomes the Crashlytics user ID. A null ID
                // leaves Crashlytics unchanged.
                Batch.User.getInstallationID()?.let {
                    FirebaseCrashlytics.getInstance().setUserId(it)
                }
            }
        }
    }

    override fun onCMPReady(
        context: Context,
        didomi: Didomi,
        iabConsent: String,
        iabPurposeConsents: String
    ) {
    }

}
