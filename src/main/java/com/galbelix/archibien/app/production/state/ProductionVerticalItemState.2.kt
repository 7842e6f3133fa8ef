package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.base.model.Production

/**
 * Returns a state built on first composition; later changes to production, params or callbacks do
 * not rebuild it.
 */
@Composable
fun rememberProductionVerticalItemState(
    production: Production,
    overrideDefinitionResId: Int? = null,
    params: ProductionVerticalItemParams = ProductionVerticalItemParams(),
    shouldRequestBamInfo: Boolean =
        params.toggleButtonType == ProductionVerticalItemToggleButtonType.WANT_TO_SEE ||
            params.posterParams.pillsType == ProductionPosterPillsType.USER_RATING,
    onClickWatchOnProvidersButton: ((Production) -> ClickWatchOnProvidersButton?)? = null,
): ProductionVerticalItemState {

    // If reading the id throws, a null key is used, so saved values are not tied to any
    // production.
    val productionId: String? = try {
        production.id
    } catch (error: RuntimeException) {
        null
    }

    // Saved per production id, so once BAM data has arrived it is not requested again after
    // recreation.
    val internalShouldRequestBamInfo = rememberSaveable(key = productionId) {
        mutableStateOf(shouldRequestBamInfo)
    }

    val state = remember {
        ProductionVerticalItemState(
            production,
            overrideDefinitionResId,
            params,
            internalShouldRequestBamInfo.value,
            onClickWatchOnProvidersButton
        )
    }

    // Recomputed whenever bamData changes; an empty Bam stands in when nothing has been received.
    val bam = rememberSaveable(state.bamData.value, saver = Bam.Saver, key = productionId) {
        state.bamData.value ?: Bam()
    }
    LaunchedEffect(bam) {
        // An empty Bam carries no user data, so the request flag stays set until real data
        // arrives.
        if (bam.wantToSee != null || bam.localRating != null) {
            state.onBamUserDataReceived(bam)
            internalShouldRequestBamInfo.value = false
        }
    }
    return state
}
