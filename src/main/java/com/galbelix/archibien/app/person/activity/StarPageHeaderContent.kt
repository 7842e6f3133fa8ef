package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.person.viewmodel.StarPageVM

private class StarPageHeaderContent(
        private val isTablet: Boolean,
        private val vm: StarPageVM
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // isTablet is fixed when this is built; only the tablet header also receives bamState.
        if (isTablet) {
            StarPageHeaderTablet(vm.headerState, vm.bamState)
        } else {
            StarPageHeader(vm.headerState)
        }
    }
}
