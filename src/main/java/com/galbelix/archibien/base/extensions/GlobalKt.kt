/*
 * Holds app-wide helpers built on the application context: toasts, theme-dependent text colors,
 * deeplinks and a reflective lookup of a Gson serialized name. Toast helpers turn resource ids
 * into strings and route failures to a generic error message.
 */
package com.galbelix.archibien.base.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.google.gson.annotations.SerializedName

/**
 * Application's applicationContext
 *
 */
val applicationContext : Context get() = GalbelixApplication.APP.applicationContext

fun getSerializedName(any: Any): String {

    // Makes every declared field readable, then picks the first whose value equals the argument
    // itself; no match or no annotation makes the cast throw.
    return (any.javaClass.declaredFields.also {
        for (field in it) {
            field.isAccessible = true
        }
    }.find {
        it.get(any) == any
    }?.let {
        it.annotations.filterIsInstance<SerializedName>().firstOrNull()
    } as SerializedName).value
}

fun <T, R> T.just(block: T.() -> R) {
    block()
}

fun log(logged: String){
    Log.d("DEBUG-GALBELIX", logged)
}

/**
 * Returns a color resource id, not a resolved color.
 */
fun mainTextColor(): Int = if (applicationContext.isDarkTheme) R.color.white_text else R.color.black_text

fun startDeeplink(context: Context, deeplink: Uri?) {
    // When isArchiBienOnly is true, no activity is started.
    if (GalbelixApplication.isArchiBienOnly()) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = deeplink
    context.startActivity(intent)
}

fun toast(string: String, success: Boolean? = true) {
    // Only an explicit true shows the text; false or null shows the generic error instead.
    if (success == true) {
        applicationContext.toast(string)
    } else {
        toastError()
    }
}

fun toastError(@StringRes stringId: Int? = null) {
    // Falls back to generic_error, which the Int overload, with its default success of true, shows
    // as a toast.
    toast(stringId?:R.string.generic_error)
}
fun toast(@StringRes stringId: Int, success: Boolean? = true) {
    toast(applicationContext.getString(stringId), success)
}

fun isDebug() : Boolean {
    return false
}
