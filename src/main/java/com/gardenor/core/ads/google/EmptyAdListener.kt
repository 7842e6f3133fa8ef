/*
 * Shared AdListener that overrides nothing, so each of its callbacks does nothing.
 */
package com.gardenor.core.ads.google

import com.google.android.gms.ads.AdListener

object EmptyAdListener : AdListener()
