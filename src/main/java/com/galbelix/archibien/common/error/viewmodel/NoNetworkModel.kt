/*
 * Builds offline error content from resources: network-error icon, no-network title and text, and
 * the shared reload label.
 */
package com.galbelix.archibien.common.error.viewmodel

import android.content.Context

import com.galbelix.archibien.R

class NoNetworkModel(context: Context) : TwoLinesErrorModel(
    R.drawable.common_network_error,
    context.getString(R.string.error_view_no_network_title),
    context.getString(R.string.error_view_no_network_text),
    context.getString(R.string.error_view_reload)
)
