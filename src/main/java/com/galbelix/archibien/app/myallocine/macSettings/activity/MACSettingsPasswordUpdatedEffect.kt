package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.navigation.NavHostController
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

suspend fun MACSettingsPasswordUpdatedEffect(
    vm: MACSettingsVM,
    navHostController: NavHostController
) {
    if (vm.passwordUpdated.value) {
        // Reset before popping so one password update pops only one destination.
        vm.passwordUpdated.value = false

        navHostController.popBackStack()
    }
}
