/*
 * Shows and hides the soft keyboard through the InputMethodManager system service. The Activity
 * and Fragment versions pick a view and pass it to the Context versions, which do nothing if the
 * service is unavailable.
 */
@file:JvmName("KeyboardUtil")

package com.gardenor.util.io

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

// Focused view, else the content view, else a detached view
private val Activity.viewForKeyboard: View get() =
	currentFocus ?: findViewById<View>(android.R.id.content) ?: View(this)

fun Activity.closeKeyboard() = closeKeyboard(viewForKeyboard)
fun Activity.openKeyboard() = openKeyboard(viewForKeyboard)

/**
 * Does nothing while the fragment has no view or is detached from its context.
 */
fun Fragment.closeKeyboard() {
	view?.let { context?.closeKeyboard(it) }
}
fun Fragment.openKeyboard() {
	view?.let { context?.openKeyboard(it) }
}

fun Context.closeKeyboard(view: View) {
	ContextCompat.getSystemService(this, InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.openKeyboard(view: View) {
	ContextCompat.getSystemService(this, InputMethodManager::class.java)?.showSoftInput(view, 0)
}
