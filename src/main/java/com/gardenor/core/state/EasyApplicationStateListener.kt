/*
 * Callbacks for app foreground and background transitions, with elapsed background time.
 */
package com.gardenor.core.state

import android.app.Activity

interface EasyApplicationStateListener {
    fun onBecameForeground(toActivity: Activity, millisInBackground: Long)
    fun onBecameBackground()
}
