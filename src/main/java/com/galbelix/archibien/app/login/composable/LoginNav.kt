/*
 * Hosts the login flow's navigation graph and maps each login route to a page that shares one
 * LoginComposeVM. The view model drives the screen through observable state instead of callbacks.
 * A non-blank route string triggers navigation, and a true dismiss flag calls the caller's
 * dismiss. Each of these effects resets its value after acting. An alert dialog is drawn over the
 * graph while the view model's visibility flag is true.
 */
package com.galbelix.archibien.app.login.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galbelix.archibien.app.login.composable.LoginNavPath.ForgottenPasswordContent
import com.galbelix.archibien.app.login.composable.LoginNavPath.LoginContent
import com.galbelix.archibien.app.login.composable.LoginNavPath.MailLoginContent
import com.galbelix.archibien.app.login.composable.LoginNavPath.RegisterContent
import com.galbelix.archibien.app.login.composable.LoginNavPath.RegisterSuccessContent
import com.galbelix.archibien.app.login.composable.LoginNavPath.RetrieveFacebookAccount
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DismissAlertDialog

@Composable
fun LoginNavHost(
    loginVM: LoginComposeVM,
    startDestination: String = LoginContent.route,
    navHostController: NavHostController = rememberNavController(),
    dismiss: () -> Unit = {}
) {

    // Assigned on every recomposition, so the view model always holds the controller of this host,
    // including one passed in by the caller.
    loginVM.navHostController = navHostController

    NavHost(navHostController, startDestination = startDestination) {

        composable(route = LoginContent.route) {
            LoginPage(vm = loginVM)
        }

        composable(route = MailLoginContent.route) {
            MailLoginPage(vm = loginVM)
        }


        composable(route = RegisterContent.route) {
            RegisterPage(vm = loginVM)
        }

        composable(route = RegisterSuccessContent.route) {
            RegisterSuccessPage(vm = loginVM)
        }

        composable(route = ForgottenPasswordContent.route) {
            ForgottenPasswordPage(vm = loginVM)
        }

        composable(route = RetrieveFacebookAccount.route) {
            // Unlike the other routes, this one does not use the view model and closes through the
            // caller's dismiss lambda directly.
            FacebookAccountBottomSheet(dismiss = dismiss)
        }
    }

    if (loginVM.alertDialogVisibility.value) {
        LoginAlertDialog(loginVM)
    }

    // Navigation requested by the view model is consumed once, then reset
    LaunchedEffect(key1 = loginVM.loginNavigation.value) {
        // Resetting to "" changes the effect key and relaunches the effect, so this check turns
        // that second run into a no-op instead of navigating to a blank route.
        if (loginVM.loginNavigation.value.isNotBlank()) {
            navHostController.navigate(loginVM.loginNavigation.value)
            loginVM.loginNavigation.value = ""
        }
    }

    LaunchedEffect(key1 = loginVM.dismiss.value) {
        // Setting the flag back to false relaunches the effect once more, and this check makes
        // that run do nothing.
        if (loginVM.dismiss.value) {
            dismiss()
            loginVM.dismiss.value = false
        }
    }

}

@Composable
private fun LoginAlertDialog(loginVM : LoginComposeVM) {
    if (loginVM.alertDialogVisibility.value) {
        val alertDialogTitle = loginVM.alertDialogTitle
        val alertDialogText = loginVM.alertDialogText
        val alertDialogConfirmText = loginVM.alertDialogConfirmText
        val alertDialogDismissText = loginVM.alertDialogDismissText
        // Tapping outside only hides the dialog, while each button hands its action object and the
        // view model to actionClick.
        DSAlertDialog(onDismiss = { loginVM.alertDialogVisibility.value = false },
            title = alertDialogTitle,
            text = alertDialogText,
            confirmText = alertDialogConfirmText,
            confirmActionClickModifier = Modifier.actionClick(loginVM.alertDialogConfirmAction,loginVM),
            dismissText = alertDialogDismissText,
            dismissActionClickModifier =  Modifier.actionClick(DismissAlertDialog(),loginVM)
        )
    }
}
