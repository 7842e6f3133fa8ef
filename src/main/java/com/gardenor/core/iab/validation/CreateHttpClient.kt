package com.gardenor.core.iab.validation

import okhttp3.OkHttpClient

/**
 * Default OkHttpClient settings, including its default connect and read timeouts.
 */
private fun createHttpClient(): OkHttpClient =
    OkHttpClient()
