/*
 * Renders NATIVE text blocks as ad cells. bind runs the base binding, then treats the block as a
 * TextBlockNative and picks a card or cell layout from its target. It wraps the binding in a
 * DfpNativeAdViewCompositor, builds native-ad arguments from the block's ad unit, target and
 * prebid id, adds custom targeting, and finally starts the compositor with those arguments.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockNative
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding

class NewsNativeAdsAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return ViewNativeAdCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // The base binding runs first; the ad-specific setup below follows it.
        super.bind(view, item, position, isSelectable, isSelected)

        // A hard cast, so only TextBlockNative blocks may reach this delegate; any other TextBlock
        // type would throw here.
        val adBlock = item as TextBlockNative

        // VIEW
        val type = if(adBlock.target.contains(R.string.dfp_value_target_rectangle_atf)) EasyNativeAdLayout.CARD_LIST else EasyNativeAdLayout.CELL_LIST
        // The layout is CARD_LIST when the block's target contains the rectangle-ATF resource id
        // and CELL_LIST otherwise. The binding cast holds because createView always inflates
        // ViewNativeAdCommonBinding.
        val adViewVM = DfpNativeAdViewCompositor(view as ViewNativeAdCommonBinding, type)

        // ADS
        val dfpNativeAdsArgs = AdsManager.easyDfpNativeArgs(adViewVM.ctx, adBlock.adUnit, true, adBlock.target, adBlock.prebidId)
        // Custom targeting
        adBlock.customTargeting.forEach {
            // Each key/value pair from the block's customTargeting is added in the map's iteration
            // order. After the loop, the news category is added under the category key read from
            // resources.
            dfpNativeAdsArgs.addCustomTargeting(it.key, it.value)
        }
        // Custom AC targeting : category
        dfpNativeAdsArgs.addCustomTargeting(adViewVM.ctx.getString(R.string.dfp_key_target_news_category), adBlock.newsCategory)

        // start receives the fully assembled arguments, so every targeting entry has to be added
        // before this call.
        adViewVM.start(SingleJustConfig(dfpNativeAdsArgs))
    }

    /**
     * Makes this delegate the one matched for NATIVE blocks.
     */
    override val blockType: TextBlockType = TextBlockType.NATIVE
}
