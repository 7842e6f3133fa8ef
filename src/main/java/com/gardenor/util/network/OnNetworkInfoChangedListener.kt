/*
 * Callback that receives the new NetworkInfo after it changes.
 */
package com.gardenor.util.network

interface OnNetworkInfoChangedListener {

    fun onNetworkInfoChanged(networkInfo: NetworkInfo)
}
