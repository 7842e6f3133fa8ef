package com.galbelix.archibien.common.error.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.galbelix.archibien.base.extensions.applicationContext

/**
 * Object config for displaying when a default error occurs.
 */
object DefaultTwoLinesErrorModel {

    /**
     * Picks the error model depending on whether the device can reach the network or not
     * @return the view model containing error description
     */
    fun getErrorModel(context: Context): TwoLinesErrorModel {
        // The service is read from applicationContext; the context argument only resolves the
        // model strings.
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // No active network counts as offline; a network still connecting counts as connected.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        return if (isConnected) {
            DefaultErrorModel(context)
        } else {
            NoNetworkModel(context)
        }
    }
}
