package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.base.model.Production

@Suppress("ModifierMissing")
@Composable
fun rememberProductionItemState(
    production: Production,
    position: Int? = null,
    params: ProductionItemParams = ProductionItemParams(),
    shouldRequestBamInfo: Boolean =
        params.pillsType == ProductionPosterPillsType.USER_RATING,
): ProductionItemState {
    // Saved across recreation, so once cleared below it stays false and a rebuilt state won't
    // request again.
    val internalShouldRequestBamInfo =
        rememberSaveable { mutableStateOf(shouldRequestBamInfo) }

    // Built once per composition; later production, position, params or flag values passed in are
    // ignored.
    val productionItemState =
        remember {
            ProductionItemState(
                production,
                position,
                params,
                internalShouldRequestBamInfo.value,
            )
        }

    val bam =
        rememberSaveable(productionItemState.bamData.value, saver = Bam.saver) {
            productionItemState.bamData.value ?: Bam()
        }

    // Once user data is known for this production, stop requesting it
    LaunchedEffect(bam) {
        if (bam.wantToSee != null || bam.localRating != null) {
            productionItemState.onBamUserDataReceived(bam)
            internalShouldRequestBamInfo.value = false
        }
    }

    return productionItemState
}
