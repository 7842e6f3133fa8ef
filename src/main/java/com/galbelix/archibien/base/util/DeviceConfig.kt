package com.galbelix.archibien.base.util

import android.content.Context
import com.galbelix.archibien.base.deeplink.isTablet

object DeviceConfig {
    /**
     * A null context counts as not a tablet.
     */
    fun isTablet(context: Context?): Boolean = context.isTablet
}
