package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.navigation.NavHostController
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

internal suspend fun MACSettingsNavigateToUpdatePasswordEffect(
    vm: MACSettingsVM,
    navHostController: NavHostController
) {
    if (vm.navigateToUpdatePassword.value) {
        // Reset first so this one-shot flag triggers a single navigation even if the effect runs
        // again.
        vm.navigateToUpdatePassword.value = false

        // Initialize screen before navigation
        vm.newPassword.value = ""
        vm.confirmPassword.value = ""

        // Navigate to update password screen
        navHostController.navigate(MACSettingsNavPath.PasswordUpdateContent.route)
    }
}
