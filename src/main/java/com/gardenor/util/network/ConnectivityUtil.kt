/*
 * Context extensions that read network state from ConnectivityHelper. They offer a current
 * snapshot, a flow of snapshots, LiveData built from that flow, and listener registration. Each
 * call looks up ConnectivityHelper[this], so every read goes through the helper's networkInfo. The
 * connected variants only map each snapshot to its connected flag.
 */
package com.gardenor.util.network

import android.Manifest
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.lifecycle.asLiveData
import com.gardenor.util.network.internal.ConnectivityHelper
import kotlinx.coroutines.flow.map

/**
 * Values for NetworkInfo.networkType, checked against the NetworkType IntDef.
 */
const val MOBILE = 0
const val WIFI = 1
const val OTHER = 2
const val NONE = 3

/**
 * Reads the latest snapshot once and does not observe later changes.
 */
val Context.isNetworkConnected @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE) get() = networkInfo.connected

@Deprecated("Use isNetworkConnected", ReplaceWith("isNetworkConnected"))
val Context.connected @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE) get() = isNetworkConnected

@get:RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
val Context.networkConnectionState
    get() = networkInfoState.map { it.connected }

@get:RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
val Context.liveNetworkConnected get() = networkConnectionState.asLiveData()

fun Context.addOnNetworkInfoChangedListener(listener: OnNetworkInfoChangedListener) {
    ConnectivityHelper[this].addOnNetworkInfoChangedListener(listener)
}

fun Context.removeOnNetworkInfoChangedListener(listener: OnNetworkInfoChangedListener) {
    ConnectivityHelper[this].removeOnNetworkInfoChangedListener(listener)
}

fun Context.addOnConnectedStatusChangedListener(listener: OnConnectedStatusChangedListener) {
    ConnectivityHelper[this].addOnConnectedStatusChangedListener(listener)
}

fun Context.removeOnConnectedStatusChangedListener(listener: OnConnectedStatusChangedListener) {
    ConnectivityHelper[this].removeOnConnectedStatusChangedListener(listener)
}

val Context.networkInfo @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE) get() = ConnectivityHelper[this].networkInfo.value

val Context.networkInfoState @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE) get() = ConnectivityHelper[this].networkInfo

val Context.liveNetworkInfo @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE) get() = networkInfoState.asLiveData()

@Deprecated("Use property", ReplaceWith("networkInfo"))
@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
fun Context.getFullNetworkInfo(): NetworkInfo = networkInfo
