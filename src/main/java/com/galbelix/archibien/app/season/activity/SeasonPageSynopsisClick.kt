/*
 * Click handler that opens the given bottom sheet under the synopsis key.
 */
package com.galbelix.archibien.app.season.activity

import com.galbelix.archibien.common.composable.BottomSheetState

class SeasonPageSynopsisClick(private val bottomSheetState: BottomSheetState) : () -> Unit {
    override fun invoke() {
        bottomSheetState.openSheet("synopsis")
    }
}
