/*
 * Manages launcher entry points: pin requests for widgets and shortcuts, and a capped set of
 * dynamic shortcuts that each open a URI. Dynamic shortcuts get numeric ids from a file-level
 * counter, seeded once per process from the highest numeric id already registered, and their
 * intents carry an extra that isAppOpenedByShortcut reads back. Below the needed API level, or
 * without the system service, calls do nothing or return false or -1.
 */
@file:JvmName("ShortcutsUtil")

package com.gardenor.util.application

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.core.content.getSystemService

import com.gardenor.util.R
import com.gardenor.util.compat.PENDING_INTENT_UPDATE_CURRENT_IMMUTABLE

private const val EXTRA_FROM_APP_SHORTCUT = "android_app_shortcut"
/**
 * Limit on manifest plus dynamic shortcuts together; addDynamicShortcuts removes dynamic ones to
 * stay under it.
 */
private const val MAX_DISPLAYED_SHORTCUTS = 4

// Last numeric dynamic shortcut id handed out, -1 until read from the ShortcutManager
private var id = -1

@JvmName("reifiedRequestPinAddWidget")
inline fun <reified T> Context.requestPinAddWidget() = requestPinAddWidget(T::class.java)
/**
 * True only on Android O or later when the AppWidgetManager exists, supports pinning and accepts
 * the request; no extras or success callback are passed.
 */
fun <T> Context.requestPinAddWidget(widgetClass: Class<T>) = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSystemService<AppWidgetManager>()?.run {
    isRequestPinAppWidgetSupported && requestPinAppWidget(
        ComponentName(this@requestPinAddWidget, widgetClass), null, null
    )
} ?: false

/**
 * The ShortcutInfo carries only the id, and the launcher's confirmation arrives as a broadcast of
 * the ShortcutManager's result intent through an immutable PendingIntent with request code 0.
 */
fun Context.requestPinShortcut(shortcutId: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService<ShortcutManager>()?.run {
        if (isRequestPinShortcutSupported) {
            val shortcutInfo = ShortcutInfo.Builder(this@requestPinShortcut, shortcutId).build()
            requestPinShortcut(
                shortcutInfo, PendingIntent.getBroadcast(
                    this@requestPinShortcut, 0, createShortcutResultIntent(shortcutInfo), PENDING_INTENT_UPDATE_CURRENT_IMMUTABLE
                ).intentSender
            )
        }
    }
}

fun getDynamicShortcutIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).putExtra(EXTRA_FROM_APP_SHORTCUT, true)

/**
 * A rank can be seen as Priority or Position
 */
fun ShortcutManager.getHistoricAppShortcutRank() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) dynamicShortcuts.filter { !TextUtils.isDigitsOnly(it.id) }.count()
else -1

/**
 * Returns -1 below API 25. Example: ids "3", "7" and "home" map to 3, 7 and -1, so the counter
 * seeds at 7 and this call returns 8; with no dynamic shortcuts it returns 0. At Int.MAX_VALUE it
 * returns 0.
 */
private fun Context.getNextShortcutId(): Int {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return -1
    if (id == -1) id = getSystemService<ShortcutManager>()?.dynamicShortcuts?.asSequence()?.map { it.id.toIntOrNull() ?: -1 }?.maxOrNull() ?: -1
    return if (id == Int.MAX_VALUE) 0 else ++id
}

fun Context.addDynamicShortcuts(uri: Uri, @DrawableRes icon: Int, label: String) = addDynamicShortcuts(uri, Icon.createWithResource(this, icon), label)
/**
 * Labels the shortcut with label, or the no_title string when label is null or empty, and ranks it
 * with getHistoricAppShortcutRank.
 */
fun Context.addDynamicShortcuts(uri: Uri, icon: Icon, label: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) getSystemService<ShortcutManager>()?.run {
        val manifestShortcutCount = manifestShortcuts.size
        if (manifestShortcutCount >= MAX_DISPLAYED_SHORTCUTS) return
        val dynamicShortcuts = dynamicShortcuts
        // A URI already used as a dynamic shortcut's intent data is not added twice.
        if (dynamicShortcuts.any { it.intent?.data == uri }) return
        val id = getNextShortcutId()
        // Keeps only the lowest-ranked dynamic shortcuts that leave one free slot. Example: with 1
        // manifest shortcut and dynamic ranks 0, 1 and 2, ranks 0 and 1 stay and one is removed.
        if (dynamicShortcuts.size + manifestShortcutCount >= MAX_DISPLAYED_SHORTCUTS) removeDynamicShortcuts(dynamicShortcuts.sortedBy { it.rank }.drop(MAX_DISPLAYED_SHORTCUTS - manifestShortcutCount - 1).map { it.id })
        val title = if (label.isNullOrEmpty()) getString(R.string.no_title) else label
        addDynamicShortcuts(
            listOf(
                ShortcutInfo.Builder(this@addDynamicShortcuts, id.toString()).setShortLabel(title).setLongLabel(title).setRank(getHistoricAppShortcutRank()).setIcon(
                    icon
                ).setIntent(getDynamicShortcutIntent(uri)).build()
            )
        )
    }
}

fun Context.disableShortcut(shortcutId: String) = disableShortcuts(listOf(shortcutId))
fun Context.disableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) getSystemService<ShortcutManager>()?.disableShortcuts(shortcutIds)
}
fun Context.enableShortcut(shortcutId: String) = enableShortcuts(listOf(shortcutId))
fun Context.enableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) getSystemService<ShortcutManager>()?.enableShortcuts(shortcutIds)
}
/**
 * False when the extra is absent, as for ordinary launches.
 */
fun Intent.isAppOpenedByShortcut() = getBooleanExtra(EXTRA_FROM_APP_SHORTCUT, false)
