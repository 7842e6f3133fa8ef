package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.material.DismissDirection
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

private object MACCollectionDetailDismissThreshold: (DismissDirection) -> ThresholdConfig {

    /**
     * Every direction dismisses once the swipe passes a third of the distance.
     */
    override fun invoke(direction: DismissDirection) = FractionalThreshold(0.33f)
}
