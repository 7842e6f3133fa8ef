/*
 * Supplies the CMP helper's settings from app resources: the Didomi API key, the analytics tag
 * action and the consent modules.
 */
package com.galbelix.archibien.base.util.cmp

import android.content.Context
import com.galbelix.archibien.R
import com.gardenor.core.cmp.helper.CMPHelper
import com.gardenor.core.cmp.module.CMPModule
import com.gardenor.core.cmp.module.OguryModule
import com.gardenor.core.cmp.module.PrebidModule
import com.gardenor.core.helper.annotation.Helper

@Helper(implementedClass = CMPHelper::class)
class CmpHelper(context: Context) : CMPHelper() {

    companion object {
        private const val CMP_LEAGAL_CONSENT = "Legal_Consent"
    }

    override val didomiApiKey: String = context.getString(R.string.didomi_api_key)
    override val googleAnalyticsTagAction: String = CMP_LEAGAL_CONSENT
    /**
     * These three modules get the consent callbacks. Ogury is built from the ogury_id string
     * resource.
     */
    override val modules: List<CMPModule> = listOf(
        PrebidModule,
        OguryModule(context.getString(R.string.ogury_id)),
        BatchCMPModule
    )
}
