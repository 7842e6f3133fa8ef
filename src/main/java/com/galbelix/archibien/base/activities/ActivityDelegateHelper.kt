/*
 * Extension functions on BaseActivityDelegate gather behaviour shared by activities: screen
 * orientation, status bar colour, deeplink extraction, consent display, in-app review prompts and
 * forwarding of permission and location results. They act on the delegate's activity and on
 * app-wide singletons such as InterstitialManager, AppSharedPreferences and the Didomi SDK. The
 * delegate's interruptedByInterstitial flag links two of them. checkInterstitialInterruption sets
 * it while an interstitial is showing, and resumeWithInterstitial later consumes it, so the check
 * must run before the resume for the end callback to fire.
 */
package com.galbelix.archibien.base.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.MenuItem
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.galbelix.archibien.base.ads.InterstitialManager
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.location.LocationManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import io.didomi.sdk.Didomi

val BaseActivityDelegate.isEnabledForActivity: Boolean
	get() = true

fun BaseActivityDelegate.createBundleManager(): BundleManager = BundleManager().from(activity)

fun BaseActivityDelegate.onDeeplinkDestination(destinationInfo: DestinationInfo) {}

fun BaseActivityDelegate.handleDeeplinkFromIntent() {
	// Reads the Parcelable stored under the "destination" extra. If the intent, its extras or that
	// entry is missing, nothing is handled. BundleCompat gives the typed lookup on every API
	// level.
	activity.intent?.extras?.let { BundleCompat.getParcelable(it, "destination", DestinationInfo::class.java) }?.let {
		handleDeeplink(it)
	}
}

fun BaseActivityDelegate.applyScreenOrientation() {
	// Tablets may follow the user's rotation preference, while phones are always locked to
	// portrait.
	activity.requestedOrientation = if (DeviceConfig.isTablet(activity)) {
		ActivityInfo.SCREEN_ORIENTATION_FULL_USER
	} else {
		ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
	}
}

fun BaseActivityDelegate.applyStatusBarColor(@ColorRes colorRes: Int) {
	// The translucent flag must be cleared and the system-bar-background flag added, otherwise the
	// window ignores statusBarColor.
	activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
	activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
	activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
}

fun BaseActivityDelegate.checkInterstitialInterruption() {
	// Only ever sets the flag to true; clearing it is left to resumeWithInterstitial.
	if (InterstitialManager.isShowing) {
		interruptedByInterstitial = true
	}
}

fun BaseActivityDelegate.onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
	PermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
}

fun BaseActivityDelegate.onLocationActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
	LocationManager.onActivityResult(activity, requestCode, resultCode, data)
}

fun BaseActivityDelegate.displayCMPWhenReady() {
	if (canDisplayCMPInActivity) {
		// The consent screen can only be shown once the Didomi SDK is initialized
		Didomi.getInstance().onReady { CmpHelper.displayCMPIfNeeded(activity) }
	}
}

fun BaseActivityDelegate.applyInAppReview() {
	// Skips the prompt when no rating request is due, or when the previous session crashed.
	if (!AppSharedPreferences.shouldDisplayNotation() || AppSharedPreferences.lastSessionEndedWithCrash()) return

	val manager: ReviewManager = ReviewManagerFactory.create(activity)

	// The prompt is marked as used once the request completes, whether it succeeded or failed, so
	// a failed request still uses it up.
	manager.requestReviewFlow().addOnCompleteListener { task ->
		if (task.isSuccessful) {
			manager.launchReviewFlow(activity, task.result)
		}

		AppSharedPreferences.consumeDisplayNotation()
	}
}

fun BaseActivityDelegate.setupActivity() {
	lockPortrait()
	displayCMP()
	retrieveDeeplinkDestination()
}

/**
 * Only the toolbar home/up item is treated as back navigation and reported as handled; any other
 * item returns false so the caller can process it.
 */
fun BaseActivityDelegate.onHomeMenuItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
	activity.onBackPressed()
	true
} else {
	false
}

fun BaseActivityDelegate.resumeWithInterstitial() {
	// The end callback fires only for a resume that follows an interstitial, and the flag is reset
	// on every call so a later resume does not fire it again.
	if (interruptedByInterstitial) {
		InterstitialManager.interstitialEndCallback?.invoke()
	}
	interruptedByInterstitial = false
}

fun BaseActivityDelegate.refreshCMP() {
	// Re-runs the same consent display path that setupActivity uses.
	displayCMP()
}
