/*
 * Composes the full, unlimited casting screen as a vertical list. After the base class registers
 * the casting adapter and its pageable, it adds header, pairing, direction-credit and credit
 * adapters, marks the one-line view types and sets spacing for each view type. Data comes through
 * three pageable view models plus a FullCastingRequester keyed by the entity's graph id. One
 * meta-info request for metaInfoId drives both screen tagging and the banner ad configuration.
 */
package com.galbelix.archibien.app.personlist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.adapter.CastingLineAdapter
import com.galbelix.archibien.app.personlist.adapter.CreditLineAdapter
import com.galbelix.archibien.app.personlist.adapter.DirectionCreditAdapter
import com.galbelix.archibien.app.personlist.viewmodel.CreditsPageableVM
import com.galbelix.archibien.app.personlist.viewmodel.DirectionCreditPageableVM
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.list.requester.FullCastingRequester
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.header.adapter.HeaderAdapter
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class CastingListFullViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val metaInfoId: String?
) : CastingListViewCompositor(binding) {

    /**
     * False, so the base composeRecycler creates the CastingAdapter without the limit, because it
     * reads this flag when it builds that adapter.
     */
    override var isCastingListLimited: Boolean = false

    override fun composeRecycler(params: EntityIdentifier) {
        // Must run first because it sets castingViewType, which the casting decoration below
        // depends on.
        super.composeRecycler(params)
        val headerViewType = addAdapter(HeaderAdapter(this))
        val pairingViewType = addAdapter(CastingLineAdapter(this))
        val directionCreditViewType = addAdapter(DirectionCreditAdapter(this))
        val creditViewType = addAdapter(CreditLineAdapter(this))

        // Header, pairing and credit rows are registered as one-line types. Casting and
        // direction-credit cells are not, and those two get the two-column spacing decorations
        // below.
        multiAdapter.oneLineViewType.apply {
            add(headerViewType)
            add(pairingViewType)
            add(creditViewType)
        }

        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))

        // castingViewType is null only if the base setup did not assign it, and then no casting
        // decoration is added.
        castingViewType?.let {
            addDecoration(
                SpacingDecoration(
                    horizontalSpacingValue = ctx.resources.getDimensionPixelOffset(R.dimen.two_column_spacing),
                    topSpacingValue = 0,
                    bottomSpacingValue = ctx.resources.getDimensionPixelOffset(R.dimen.below_poster_space),
                    viewTypes = *intArrayOf(it)
                )
            )
        }

        addDecoration(
            SpacingDecoration(
                horizontalSpacingValue = ctx.resources.getDimensionPixelOffset(R.dimen.two_column_spacing),
                topSpacingValue = 0,
                bottomSpacingValue = ctx.resources.getDimensionPixelOffset(R.dimen.below_poster_space),
                viewTypes = *intArrayOf(directionCreditViewType)
            )
        )

        // The header gets only a bottom gap and no horizontal or top spacing.
        addDecoration(
            SpacingDecoration(
                horizontalSpacingValue = 0,
                topSpacingValue = 0,
                bottomSpacingValue = ctx.resources.getDimensionPixelOffset(R.dimen.casting_list_header_bottom),
                viewTypes = *intArrayOf(headerViewType)
            )
        )

        // Add a pageable to handle the split request (direction + credits)
        addRecyclerPageableVM(DirectionCreditPageableVM::class)
        addRecyclerPageableVM(CreditsPageableVM::class)

        // The requester is keyed by the same graph id that the casting pageable uses.
        setRequester(FullCastingRequester(ctx, params.graphId))

        // This single request feeds both the tagger config and the banner ad config below, so both
        // follow metaInfoId, which may be null.
        val req = MetaInfoRequester.metaInfo(metaInfoId)
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                // Each tag name keeps a %s placeholder. The GA and Batch taggers use the _Cast
                // suffix, and the link-path tagger uses _casting.
                tag(GATagger("%s_Cast"))
                tag(BatchScreenTagger("%s_Cast"))
                tag(WarnerTagger(ctx, LinkPathBuilder(), "%s_casting"))
            },
            SingleConfig(req)
        )
        // The banner ad config is derived from the same meta-info request under the "casting" key.
        setAdsBannerAdapter(AdsBannerAdapter(), with(AdsManager) { req.mapToBannerAdConfig(ctx, "casting", true) })
    }
}
