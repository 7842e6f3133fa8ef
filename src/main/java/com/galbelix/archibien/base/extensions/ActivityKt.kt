/*
 * Makes an activity's status bar fully transparent by clearing the translucent-status window flag
 * and then setting the status bar colour to transparent. The private helper sets or clears flag
 * bits on the window's layout params.
 */
package com.galbelix.archibien.base.extensions

import android.app.Activity
import android.graphics.Color
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.setStatusBarAsTransparent() {
    setWindowFlag(
        this,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
       false )
    window.statusBarColor = Color.TRANSPARENT
}

private fun setWindowFlag(activity: Activity , bits: Int, on: Boolean) {
    val win: Window = activity.window
    val winParams: WindowManager.LayoutParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    // The params must be assigned back to the window for the changed flags to take effect.
    win.attributes = winParams
}
