package com.galbelix.archibien.base.extensions

import android.app.Activity
import android.util.Log
import com.galbelix.archibien.base.view.BaseViewCompositor

// Intentionally a no-op.
fun Activity.debugFab(action: (() -> Unit)) {
}

/**
 * Prints [this] stack trace lines to Logcat.
 *
 * @param tag Tag to be used in Logcat for all the lines.
 * @param priority Log priority used for all the lines, [Log.DEBUG] by default.
 */
fun Thread.debugPrintStackTrace(tag: String, priority: Int = Log.DEBUG) {
    // The header and footer lines frame the dump so it can be found in Logcat.
    Log.println(priority, tag, "==== STACKTRACE ====")
    stackTrace.forEach {
        Log.println(
            priority,
            tag,
            "\t$it"
        )
    }
    Log.println(
        priority,
        tag,
        "===================="
    )
}

/**
 * The cast makes this call the Any? overload below, not itself.
 */
fun debugToast(log: String?) = debugToast(log as Any?)

fun BaseViewCompositor<*, *>.debugFab(action: () -> Unit) {
    activity.debugFab(action)
}

fun debugToast(log: Any?) {
    // A null value still shows a toast, reading "null".
    applicationContext.toast(log?.toString() ?: "null")
}
