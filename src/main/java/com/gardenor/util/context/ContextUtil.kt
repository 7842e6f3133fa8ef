/*
 * Context extensions that list the packages able to handle mailto: and sms: send intents, and walk
 * a Context's wrapper chain to find an enclosing Activity of a given type. The package lookups map
 * each getOpeningActivities result to its activity's package name.
 */
@file:JvmName("ContextUtil")

package com.gardenor.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.util.application.getOpeningActivities

/**
 * @return List of packages being able to send email.
 */
fun Context.getMailPackages(): List<String> =
    getOpeningActivities(
        Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + Uri.encode("test@example.com") + "?subject=" + "test" + "&body=" + "test"))
    ).map { it.activityInfo.packageName }

/**
 * @return List of packages being able to send sms.
 */
fun Context.getSmsPackages(): List<String> =
    getOpeningActivities(
        Intent(Intent.ACTION_SENDTO).setData(Uri.parse("sms:"))
    ).map { it.activityInfo.packageName }

/**
 * Follows baseContext links until it reaches an Activity. A null receiver, a context that is not a
 * wrapper, or a wrapper whose baseContext equals itself all end in null. tailrec turns this walk
 * into a loop; for example, a ContextThemeWrapper around an Activity returns that Activity after
 * one step.
 */
tailrec fun Context?.toActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> if (baseContext == this) null else baseContext.toActivity()
        else -> null
    }

/**
 * A plain Activity is itself a ContextWrapper, so the walk continues into its baseContext rather
 * than stopping there.
 */
tailrec fun Context?.toAppCompatActivity(): AppCompatActivity? =
    when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> if (baseContext == this) null else baseContext.toAppCompatActivity()
        else -> null
    }

/**
 * This is the same rule written with a subject-less when. AppCompatActivity is a
 * ComponentActivity, so it also matches.
 */
tailrec fun Context?.toComponentActivity(): ComponentActivity? =
    when {
        this is ComponentActivity -> this
        this is ContextWrapper -> if (baseContext == this) null else baseContext.toComponentActivity()
        else -> null
    }

@PublishedApi
@Deprecated(
    "Use toAppCompatActivity",
    ReplaceWith("toAppCompatActivity()")
)
@JvmName("scanForActivity")
tailrec internal fun Context?.deprecatedScanForActivity(): AppCompatActivity? =
    toAppCompatActivity()
