package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.common.composable.BottomSheetState

/**
 * Always opens the same sheet; the "bio" key is fixed, not read from state.
 */
private class StarPageBioClick(
    private val bottomSheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        bottomSheetState.openSheet("bio")
    }
}
