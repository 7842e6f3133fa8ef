@file:JvmName("ReferrerUtil")

package com.gardenor.util.application

import android.app.Activity
import android.net.Uri

/**
 * Get the application referrer.
 *
 * @param activity The activity that has started this application.
 * @return The application referrer or null.
 */
fun getReferrer(activity: Activity): Uri? {
    return activity.referrer
}
