/*
 * Callback for a change in whether the device is connected.
 */
package com.gardenor.util.network

interface OnConnectedStatusChangedListener {

    fun onConnectedStatusChanged(connected: Boolean)
}
