package com.galbelix.archibien.base.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.galbelix.archibien.app.login.composable.LoginBottomSheet
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.common.actions.CommonActionHandler
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.Job

/**
 * Base activity for mainly composable architecture.
 */
abstract class BaseComposableActivity : ComponentActivity(),
    CommonActionHandler,
    BaseActivityDelegate {

    override var interruptedByInterstitial = false

    override val activity: ComponentActivity
        get() = this

    var taskJob: Job? = null
    /**
     * One instance per activity. It receives its sign-in launcher and client in onCreate, not at
     * construction.
     */
    open val loginVM = LoginBottomSheetVM()
    /**
     * The sheet is closed before the callbacks run, so callbacks see it closed. Every registered
     * callback runs on each successful login.
     */
    open fun getLoginBottomSheetScreen() =
        BottomSheetScreen("LOGIN_BOTTOM_SHEET_TAG") { state ->
            LoginBottomSheet(loginVM) {
                state.closeSheet()
                onLoginSuccessCallback.forEach { it.invoke() }
            }
        }
    val loginBottomSheetScreen: BottomSheetScreen
        @JvmName("loginBottomSheetScreen") get() = getLoginBottomSheetScreen()

    /**
     * Null by default; subclasses that host a bottom sheet return its state.
     */
    open fun retrieveBottomSheetState(): BottomSheetState? = null

    // region Google Sign In results management
    private val googleSignInResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                loginVM.handleGoogleSignInResult(task)
            } else {
                toastError()
            }
        }
    // endregion

    // region Lifecycle management
    /**
     * 'onCreate' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onCreateDelegate()'
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateDelegate()
        // Wiring runs after onCreateDelegate, so setup done in the delegate cannot rely on loginVM
        // having a launcher or client yet.
        loginVM.apply {
            googleSignInLauncher = googleSignInResultLauncher
            googleSignInClient = LoginComposeVM.googleSignInClientFromActivity(this@BaseComposableActivity)
        }
    }

    /**
     * 'onStart' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onStartDelegate()'
     */
    override fun onStart() {
        super.onStart()
        onStartDelegate()
    }

    /**
     * 'onPause' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onPauseDelegate()'
     */
    override fun onPause() {
        super.onPause()
        onPauseDelegate()
    }

    /**
     * 'onResume' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onResumeDelegate()'
     */
    override fun onResume() {
        super.onResume()
        onResumeDelegate()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    // region home menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate gets the item first; the framework default runs only when the delegate
        // returns false.
        return if (onOptionsItemSelectedDelegate(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    // endregion

    // endregion

    // region Activity result management
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }
    // endregion

    // region Permissions management
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResultDelegate(requestCode, permissions, grantResults)
    }
    // endregion

    // region Exposition of login call
    private val onLoginSuccessCallback: MutableList<() -> Unit> = mutableListOf()

    fun addLoginSuccessCallback(callback: () -> Unit) {
        onLoginSuccessCallback.add(callback)
    }
    // endregion
}
