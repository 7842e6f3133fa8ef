package com.gardenor.analytics

import com.gardenor.analytics.firebase.FAFeature

/**
 * Each call returns a new FAFeature instance.
 */
fun faTag() = FAFeature()
