package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.model.Production

private class MACCollectionDetailRowContent(private val data: Production, private val vm: MACCollectionDetailVM): @Composable
(RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {

        val reviewForThisItem = vm.localRatingReview

        // A server-side rating always shows CRITIC; otherwise a local edit counts only if it is
        // for this item, has a rating and was not removed.
        val showCriticButton = if (data.macUserInteractions?.opinion?.content?.rating != null) {
            true
        } else reviewForThisItem?.let { review ->
            data.id == review.id && review.rating != null && !review.isRemoved
        } ?: false

        // Same rule as above, but for review text; an empty review string does not count.
        val showUpdateRateButton =
            if (data.macUserInteractions?.opinion?.content?.review != null) {
                true
            } else reviewForThisItem?.let { review ->
                data.id == review.id && !review.review.isNullOrEmpty() && !review.isRemoved
            } ?: false

        // Review text outranks a bare rating, so UPDATE_RATE wins over CRITIC, and RATE applies
        // when neither holds.
        val myRatingButtonType = when {
            showUpdateRateButton -> ProductionVerticalItemToggleButtonType.UPDATE_RATE
            showCriticButton -> ProductionVerticalItemToggleButtonType.CRITIC
            else -> ProductionVerticalItemToggleButtonType.RATE
        }

        // Series show only the credit line; other productions add duration.
        val info = if (data is Series) ProductionVerticalItemSecondLineType.CREDIT
        else ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT

        // BAM data is fetched only when there is no local review or it belongs to another item.
        val state = rememberProductionVerticalItemState(
            data,
            params = ProductionVerticalItemParams(
                secondLineType = info,
                thirdLineType = ProductionVerticalItemThirdLineType.RELEASE_DATE,
                myRatingButtonType = myRatingButtonType,
                itemParams = ProductionItemParams(
                    posterPillsType = ProductionPosterPillsType.USER_RATING
                )
            ),
            hasToLoadBamData = reviewForThisItem?.id != data.id
        ).apply {
            setActionHandler(vm)
        }


        DSProductionVerticalItem(modifier = Modifier.padding(horizontal = spacing_16),
            productionState = state,
            posterSize = PosterSize.MEDIUM
        )


        // When the local review matches, its BAM data is pushed into the state instead of fetching
        // it.
        reviewForThisItem?.getLocalBamForData(data)?.let { bam ->
            state.onBamUserDataReceived(bam)
        }
    }
}
