package com.gardenor.util.network.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.gardenor.util.collection.ContextInitializedValue
import com.gardenor.util.network.MOBILE
import com.gardenor.util.network.NetworkInfo
import com.gardenor.util.network.OTHER
import com.gardenor.util.network.OnConnectedStatusChangedListener
import com.gardenor.util.network.OnNetworkInfoChangedListener
import com.gardenor.util.network.WIFI
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Follows the default network and tells listeners when its info or connected status changes.
internal class ConnectivityHelper private constructor(context: Context) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val mutableNetworkInfo = MutableStateFlow(readNetworkInfo())
    val networkInfo: StateFlow<NetworkInfo> = mutableNetworkInfo
    private val infoListeners = CopyOnWriteArraySet<OnNetworkInfoChangedListener>()
    private val connectedListeners = CopyOnWriteArraySet<OnConnectedStatusChangedListener>()

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update()
            override fun onLost(network: Network) = update()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update()
        })
    }

    @Suppress("DEPRECATION")
    private fun readNetworkInfo(): NetworkInfo = connectivityManager.activeNetworkInfo?.let {
        NetworkInfo(
            networkType = when (it.type) {
                ConnectivityManager.TYPE_WIFI -> WIFI
                ConnectivityManager.TYPE_MOBILE -> MOBILE
                else -> OTHER
            },
            specificNetworkType = it.subtypeName,
            networkName = it.extraInfo,
            connected = it.isConnected
        )
    } ?: NetworkInfo.NO_NETWORK

    private fun update() {
        val old = mutableNetworkInfo.value
        val new = readNetworkInfo()
        if (new == old) return
        mutableNetworkInfo.value = new
        infoListeners.forEach { it.onNetworkInfoChanged(new) }
        if (new.connected != old.connected) connectedListeners.forEach { it.onConnectedStatusChanged(new.connected) }
    }

    fun addOnNetworkInfoChangedListener(listener: OnNetworkInfoChangedListener) = infoListeners.add(listener)

    fun removeOnNetworkInfoChangedListener(listener: OnNetworkInfoChangedListener) = infoListeners.remove(listener)

    fun addOnConnectedStatusChangedListener(listener: OnConnectedStatusChangedListener) = connectedListeners.add(listener)

    fun removeOnConnectedStatusChangedListener(listener: OnConnectedStatusChangedListener) = connectedListeners.remove(listener)

    companion object {
        private val instance = ContextInitializedValue { ConnectivityHelper(it.applicationContext) }

        operator fun get(context: Context) = instance[context]
    }
}
