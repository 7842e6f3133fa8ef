package com.gardenor.util.view

import android.app.Dialog
import android.view.Window

/**
 * Returns this dialog's window, throwing if it has none.
 */
fun Dialog.requireWindow(): Window = requireNotNull(window) { "Dialog has no window" }
