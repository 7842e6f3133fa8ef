/*
 * Extension functions on View that build a Material Snackbar anchored at the receiver, show it at
 * once, and return it. Each variant picks one of three display durations and takes its text either
 * as a string resource id or as a String. The variants with an action also attach one action
 * button whose click runs the given callback with the clicked view. The returned Snackbar is
 * already showing when the caller gets it.
 */
package com.gardenor.util.view

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * An indefinite snackbar stays until it is dismissed or replaced, so keep the returned instance if
 * it must be closed later with dismiss().
 */
inline fun View.indefiniteSnackbar(@StringRes message: Int): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .apply { show() }

inline fun View.longSnackbar(@StringRes message: Int): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .apply { show() }

/**
 * apply hands back the same Snackbar after show(), so the result can still be chained or stored.
 */
inline fun View.snackbar(@StringRes message: Int): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .apply { show() }

inline fun View.indefiniteSnackbar(message: String): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .apply { show() }

inline fun View.longSnackbar(message: String): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .apply { show() }

inline fun View.snackbar(message: String): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .apply { show() }

/**
 * The action is crossinline because it runs later inside the click listener rather than in this
 * function's body. The listener forwards the button view it receives.
 */
inline fun View.indefiniteSnackbar(
    @StringRes message: Int,
    @StringRes actionText: Int,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionText) { action(it) }
        .apply { show() }

inline fun View.longSnackbar(
    @StringRes message: Int,
    @StringRes actionText: Int,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setAction(actionText) { action(it) }
        .apply { show() }

inline fun View.snackbar(
    @StringRes message: Int,
    @StringRes actionText: Int,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .setAction(actionText) { action(it) }
        .apply { show() }

inline fun View.indefiniteSnackbar(
    message: String,
    actionText: String,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionText) { action(it) }
        .apply { show() }

inline fun View.longSnackbar(
    message: String,
    actionText: String,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setAction(actionText) { action(it) }
        .apply { show() }

inline fun View.snackbar(
    message: String,
    actionText: String,
    crossinline action: (View) -> Unit
): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .setAction(actionText) { action(it) }
        .apply { show() }
