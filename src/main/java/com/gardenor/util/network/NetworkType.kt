/*
 * Limits Int values to MOBILE, WIFI, OTHER or NONE for lint.
 */
package com.gardenor.util.network

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [MOBILE, WIFI, OTHER, NONE])
annotation class NetworkType
