@file:JvmName("AppsUtil")

package com.gardenor.util.application

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import androidx.preference.PreferenceManager
import com.gardenor.util.compat.getApplicationInfoCompat
import com.gardenor.util.compat.getPackageInfoCompat
import com.gardenor.util.compat.queryIntentActivitiesCompat
import com.gardenor.util.io.getUsableSpace
import com.gardenor.util.math.BitSet
import com.gardenor.util.math.contains
import java.io.File

// First time the application has ever launched
const val FIRST_TIME = 0

// After the FIRST_TIME, the first time the application launches per-version.  I.e., first time after an upgrade
const val FIRST_TIME_VERSION = 1

// All other times
const val NORMAL = 2

// Launch state not computed yet
const val UNKNOWN = -1

/**
 * Qualified uri of market.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@VisibleForTesting
@JvmField
val MARKET_URI: Uri = Uri.parse("market://details")

/**
 * Qualified uri of market website.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@VisibleForTesting
@JvmField
val MARKET_WEB_URI: Uri = Uri.parse("https://play.google.com/store/apps/details")

private const val LAST_APP_VERSION = "lastAppVersion"

private const val REFERRER_PARAM = "referrer"
private const val PACKAGE_NAME_PARAM = "id"

/**
 * Returns application name as defined by its android:labelRes attribute.
 */
val Context.applicationName: String get() = getString(applicationInfo.labelRes)

/**
 * Returns the package info of the current app.
 */
val Context.packageInfo: PackageInfo get() = packageManager.getPackageInfoCompat(packageName, 0)

/**
 * Returns the name of the current version.
 */
val Context.versionName: String get() = packageInfo.versionName

/**
 * Returns the version code of the current app.
 */
val Context.versionCode: Int get() = packageInfo.versionCode

/**
 * Returns the version code of the current app.
 */
@get:RequiresApi(Build.VERSION_CODES.P)
val Context.longVersionCode: Long get() = packageInfo.longVersionCode

/**
 * Returns whether the given package is installed on device.
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // An unknown package makes the lookup throw NameNotFoundException, which maps to false.
        packageManager.getPackageInfoCompat(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Returns whether the current app is debuggable.
 */
val Context.isAppDebuggable: Boolean
    get() =
        BitSet(
            packageManager.getApplicationInfoCompat(
                packageName,
                0
            ).flags
        ).contains(ApplicationInfo.FLAG_DEBUGGABLE)

/**
 * Returns the mounted external cache dir with the most usable space,
 * or the internal cache dir if none is found and [useInternalCache] is true.
 */
fun Context.findBestCacheDir(useInternalCache: Boolean = true): File? =
    ContextCompat.getExternalCacheDirs(this).asSequence()
        .filterNotNull()
        .filter { EnvironmentCompat.getStorageState(it) == Environment.MEDIA_MOUNTED }
        .maxByOrNull { getUsableSpace(it) } ?: if (useInternalCache) cacheDir else null

/**
 * Returns whether the given package name is the current app.
 */
@Deprecated(message = "Use isCurrentApp", replaceWith = ReplaceWith("isCurrentApp(packageName)"))
fun Context.isAppRunning(packageName: String): Boolean = isCurrentApp(packageName)

/**
 * Returns whether the given package name is the current app.
 */
fun Context.isCurrentApp(packageName: String): Boolean {
    return this.packageName == packageName
}

val Context.isFirstInstall: Boolean
    get() = try {
        with(packageInfo) {
            // Equal times mean the package has not been updated since it was installed.
            firstInstallTime == lastUpdateTime
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/**
 * Returns the activities capable of opening the given intent
 */
fun Context.getOpeningActivities(intent: Intent?): List<ResolveInfo> {
    // A null intent resolves to no activities, so both availability checks return false for it.
    return intent?.let {
        packageManager.queryIntentActivitiesCompat(intent, PackageManager.MATCH_DEFAULT_ONLY)
    } ?: emptyList()
}

/**
 * Returns whether this intent is available to open on this device
 */
fun Context.isIntentAvailable(intent: Intent?): Boolean {
    val activities = getOpeningActivities(intent)
    return activities.isNotEmpty()
}

/**
 * Returns whether this intent is available to open on this device
 */
fun Context.canBeOpened(intent: Intent?): Boolean {
    val activities = getOpeningActivities(intent)
    return activities.isNotEmpty()
}

/**
 * Determine if the current app declares a specific permission in its manifest.
 *
 * @param permission The specified permission.
 * @return True if the permission has been declared in the package, false otherwise.
 * @see PackageInfo.requestedPermissions
 */
fun Context.declaresPermission(permission: String): Boolean {
    val packageInfo = packageManager.getPackageInfoCompat(
        packageName,
        PackageManager.GET_PERMISSIONS
    )
    // requestedPermissions is null when the manifest requests nothing, and that counts as not
    // declared.
    return packageInfo.requestedPermissions?.any { it == permission } == true
}

/**
 * Attempts to launch another application.
 *
 * @param packageName the other application's package name.
 * @return true is launch was successful, false otherwise.
 */
fun Context.launchApp(packageName: String): Boolean {
    try {
        // A null launch intent means the package is missing or has no launcher activity, and the
        // result is false with nothing started.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it)
            return true
        }
    } catch (e: ActivityNotFoundException) {
        // Swallow
    }
    return false
}

/**
 * Opens the specified application in the Google Play Store.
 *
 */
@JvmOverloads fun Context.launchPlayStore(
    packageName: String,
    campaignParameters: CampaignParameters? = null
) {
    // The market scheme throws ActivityNotFoundException when no store app handles it. The website
    // is tried then, and any failure there propagates to the caller.
    try {
        launchPlaystore(packageName, campaignParameters, MARKET_URI)
    } catch (e: ActivityNotFoundException) {
        // No market app, fall back on the website
        launchPlaystore(packageName, campaignParameters, MARKET_WEB_URI)
    }
}

private fun Context.launchPlaystore(
    packageName: String,
    campaignParameters: CampaignParameters?,
    baseUri: Uri
) {
    val uriBuilder = baseUri.buildUpon()
        .appendQueryParameter(PACKAGE_NAME_PARAM, packageName)

    campaignParameters?.params?.let { referrer ->
        uriBuilder.appendQueryParameter(REFERRER_PARAM, referrer)
    }
    val uri = uriBuilder.build()
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Context.isFirstLaunch(): Boolean {
    return appStart == FIRST_TIME
}

/**
 * Cached for the whole process. It is computed on the first read only, so later reads return the
 * same state even after the stored version changes.
 */
private var APP_START = UNKNOWN
val Context.appStart: Int get() {
    if (APP_START == UNKNOWN) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lastAppVersion = prefs.getInt(LAST_APP_VERSION, UNKNOWN)
        val newAppVersion = versionCode

        // Example: a stored version of 3 and a current version of 4 give FIRST_TIME_VERSION. A
        // missing stored value on an install that was never updated gives FIRST_TIME. A missing
        // value after an update falls to FIRST_TIME_VERSION, because UNKNOWN (-1) is below any
        // non-negative version code.
        APP_START = when {
            lastAppVersion == UNKNOWN && isFirstInstall -> FIRST_TIME
            lastAppVersion < newAppVersion -> FIRST_TIME_VERSION
            else -> NORMAL
        }
        // Written after classifying, so the next process treats this version as the last one seen.
        prefs.edit().putInt(LAST_APP_VERSION, newAppVersion).apply()
    }
    return APP_START
}
