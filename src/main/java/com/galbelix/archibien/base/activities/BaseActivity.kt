package com.galbelix.archibien.base.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.viewmodel.ViewModelKeyGenerator
import com.galbelix.archibien.base.viewmodel.ViewModelKeyGeneratorProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Job

/**
 * Base activity to keep structure at a mininum.
 */
abstract class BaseActivity : AppCompatActivity(),
    ViewModelKeyGeneratorProvider,
    BaseActivityDelegate {

    override var interruptedByInterstitial = false

    /**
     * Backs viewModelKeyGenerator, so replacing it changes what every later read of that property
     * returns.
     */
    var vmKeyGenerator: ViewModelKeyGenerator = ViewModelKeyGenerator()
    override val viewModelKeyGenerator: ViewModelKeyGenerator
        get() = vmKeyGenerator

    override val activity: AppCompatActivity
        get() = this

    // region Google Sign In results management
    open var googleSIgnInResultHandler: ((Task<GoogleSignInAccount>) -> Unit)? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. A cancelled or failed result shows an error toast and never reaches
     * the handler.
     */
    val googleSignInResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // With no handler set, the sign-in task is dropped without any feedback.
                googleSIgnInResultHandler?.invoke(task)
            } else {
                toastError()
            }
        }
    // endregion

    var taskJob: Job? = null

    // region Lifecycle management
    /**
     * 'onCreate' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onCreateDelegate()'
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so the framework setup is done before the delegate configures the
        // activity.
        super.onCreate(savedInstanceState)
        onCreateDelegate()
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
    /**
     * 'onOptionsItemSelected' is split in two methods.
     * Call this method if you override it in your custom 'AppCompatActivity':
     *
     * 'onOptionsItemSelectedDelegate(item: MenuItem): Boolean'
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate gets the item first; the framework sees only items the delegate did not
        // consume.
        return if (onOptionsItemSelectedDelegate(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    // endregion
    // endregion

    // region Activity result management
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The framework handles the result first, then the delegate routes it to location
        // handling.
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultDelegate(requestCode, resultCode, data)
    }
    // endregion

    // region Permissions management
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The framework processes the grant results before the delegate's permission handling sees
        // them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResultDelegate(requestCode, permissions, grantResults)
    }
    // endregion
}
