package com.galbelix.archibien.app.home.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.login.composable.LoginPage
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate

/**
 * Shows the login page inside the shared bottom-sheet template and hands both sheet states through
 * unchanged.
 */
@Composable
private fun HomeLoginPage(vm: LoginComposeVM, bottomSheetState:BottomSheetState, modalBottomSheetState:ModalBottomSheetState) {
    WithBottomSheetScreenTemplate(bottomSheetState, modalBottomSheetState) {
        LoginPage(vm)
    }
}
