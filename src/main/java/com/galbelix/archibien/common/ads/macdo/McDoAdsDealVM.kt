/*
 * Holds the deal's title, image and body for display and decides whether the deal should be shown
 * at all. It also turns a click action into an analytics event plus navigation to the Play Store.
 * The deal values are read from DataManager only once, when the view model is created.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.core.os.bundleOf

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.old.data.DataManager

class McDoAdsDealVM(
    private val ga4McDoClickBrandCampaignType: String? = null
) : BaseComposeVM() {

    val mcDoTitle: String? = DataManager.mcDoDealTitle
    val mcDoImage: String? = DataManager.mcDoDealImage
    val mcDoBody: String? = DataManager.mcDoDealBody
    /**
     * This is true only for non-premium users when all three deal fields are present, so a single
     * missing field hides the whole deal.
     */
    val shouldShowMcDoDeal: Boolean =
        !PremiumManager.isPremium() &&
                mcDoTitle != null &&
                mcDoImage != null &&
                mcDoBody != null

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMcDoAdsDeal -> {
            {
                val taggingModule = TaggingModule()

                // The GA4 event is sent only when a campaign type was passed to the constructor,
                // and the Play Store navigation below runs either way.
                ga4McDoClickBrandCampaignType?.let {
                    taggingModule.tag(
                        GA4Tagger(
                            screenOrLabelName = "mcdo_click",
                            parameters = bundleOf().apply {
                                putString("brand_campaign_type", it)
                            },
                            type = GA4Tagger.GA4TaggerType.EVENT
                        )
                    )
                }
                MacDo.goToPlayStore(action.context)
            }
        }

        else -> {
            super.getHandler(action)
        }
    }

    /**
     * Builds the action that getHandler turns into tagging and navigation.
     */
    fun mcDoAdsDealClick(): ClickMcDoAdsDeal = ClickMcDoAdsDeal()
}
