/*
 * Network snapshot whose defaults describe no connection; NO_NETWORK holds those defaults.
 */
package com.gardenor.util.network

data class NetworkInfo(
        @NetworkType val networkType: Int = NONE,
        val specificNetworkType: String? = null,
        val networkName: String? = null,
        val connected: Boolean = false
) {
    companion object {
        val NO_NETWORK = NetworkInfo()
    }
}
