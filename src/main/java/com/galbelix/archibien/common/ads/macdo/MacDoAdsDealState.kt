/*
 * Holds Compose state for a promotional deal card. setData copies the title, image and body from
 * DataManager, decides whether the card shows, and stores the click action and an optional
 * campaign type. When the UI dispatches the stored ClickMcDoAdsDeal, getHandler returns a closure
 * that logs a GA4 event if a campaign type was set, then opens the MacDo link. Every field stays
 * null until setData runs.
 */
package com.galbelix.archibien.common.ads.macdo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.old.data.DataManager

@Stable
class MacDoAdsDealState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(pageLoadState) {

    val mcDoTitle = mutableStateOf<String?>(null)
    val mcDoImage = mutableStateOf<String?>(null)
    val mcDoBody = mutableStateOf<String?>(null)
    val shouldShowMcDoDeal = mutableStateOf<Boolean?>(null)
    val mcDoActionClick = mutableStateOf<Action?>(null)
    /**
     * Private; only the click handler reads it, to decide whether to tag.
     */
    private val ga4McDoClickBrandCampaignType = mutableStateOf<String?>(null)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            // Tags the click (only when a campaign type is set), then opens the store link
            is ClickMcDoAdsDeal -> ({
                ga4McDoClickBrandCampaignType.value?.let {
                    TaggingModule().tag(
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
            })

            else -> super.getHandler(action)
        }
    }

    fun setData(ga4McDoClickBrandCampaignType: String? = null) {
        mcDoTitle.value = DataManager.mcDoDealTitle
        mcDoImage.value = DataManager.mcDoDealImage
        mcDoBody.value = DataManager.mcDoDealBody
        // True only for non-premium users with all three texts present. For example, a premium
        // user or a missing image gives false, which hides the card.
        shouldShowMcDoDeal.value = !PremiumManager.isPremium() && mcDoTitle.value != null && mcDoImage.value != null && mcDoBody.value != null
        mcDoActionClick.value = ClickMcDoAdsDeal()
        // Passing null, the default, clears any earlier campaign type, so later clicks are not
        // tagged.
        this.ga4McDoClickBrandCampaignType.value = ga4McDoClickBrandCampaignType
    }
}
