package com.galbelix.archibien.base.activities

import android.content.Intent
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.app.ComponentActivity
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.util.BundleManager

/**
 * Interface to delegate common methods for your [BaseActivity] and your [BaseComposableActivity].
 */
interface BaseActivityDelegate {
    val activity: ComponentActivity

    /**
     * Recomputed on every read, never cached.
     */
    val canDisplayCMPInActivity: Boolean
        get() = isEnabledForActivity

    /**
     * A getter, not a stored value: each read calls createBundleManager again, so keep a reference
     * if one instance must be shared.
     */
    val bundleManager: BundleManager
        get() = createBundleManager()

    /**
     * Each implementor stores this flag; onPauseDelegate checks for an interstitial interruption
     * and onResumeDelegate resumes after one.
     */
    var interruptedByInterstitial: Boolean

    // region Lifecycle management
    fun onCreateDelegate() {
        setupActivity()
    }

    fun onStartDelegate() {
        refreshCMP()
    }

    fun onPauseDelegate() {
        checkInterstitialInterruption()
    }

    fun onResumeDelegate() {
        resumeWithInterstitial()
    }
    // endregion

    fun retrieveDeeplinkDestination() {
        handleDeeplinkFromIntent()
    }

    fun handleDeeplink(destinationInfo: DestinationInfo) {
        onDeeplinkDestination(destinationInfo)
    }

    fun lockPortrait() {
        applyScreenOrientation()
    }

    // region home menu item
    fun onOptionsItemSelectedDelegate(item: MenuItem): Boolean {
        // True means the item was consumed and the framework default is skipped.
        return onHomeMenuItemSelected(item)
    }
    // endregion

    // region Managing contextual menu
    fun colorStatusBar(@ColorRes statusBarColor: Int) {
        applyStatusBarColor(statusBarColor)
    }
    // endregion

    // region Activity result management
    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?) {
        onLocationActivityResult(requestCode, resultCode, data)
    }
    // endregion

    // region Permissions management
    fun onRequestPermissionsResultDelegate(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        onPermissionsResult(requestCode, permissions, grantResults)
    }
    // endregion

    // region Interstitial managing
    fun displayCMP() {
        displayCMPWhenReady()
    }
    // endregion

    // region Display popup to review the app if needed
    fun displayNotationPopupIfNeeded() {
        applyInAppReview()
    }
    // endregion
}
