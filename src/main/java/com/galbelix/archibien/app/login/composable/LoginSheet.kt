/*
 * Hosts the login navigation graph inside the design theme, starting at the view model's start
 * destination. A login-success flag on the view model closes the sheet and invalidates user
 * affinity, and the screen is tagged once.
 */
package com.galbelix.archibien.app.login.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun LoginBottomSheet(
    loginVM: LoginBottomSheetVM,
    dismiss: () -> Unit
) {
    DSTheme {
        // Keyed on the success flag, so this reruns whenever the flag changes. The check skips
        // runs where it is false, including the first composition.
        LaunchedEffect(loginVM.loginSuccess.value) {
            if (loginVM.loginSuccess.value) {
                dismiss()
                ShouldRefreshRequestManager.invalidateUserAffinity()
            }
        }
        // The constant Unit key tags the screen once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            TaggingModule().tag(BatchScreenTagger("My_Connexion"))
        }
        LoginNavHost(loginVM, loginVM.startDestination, dismiss = dismiss)
    }
}
