package com.gardenor.util.view

import android.content.Context
import android.widget.Toast

/**
 * Shortcut extension to directly show a toast on the current context.
 */
fun Context.longToast(message: Int) {
    // The Int overloads take message as a string resource id, not as text to show.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Shortcut extension to directly show a toast on the current context.
 */
fun Context.toast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shortcut extension to directly show a toast on the current context.
 */
fun Context.longToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Shortcut extension to directly show a toast on the current context.
 */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
