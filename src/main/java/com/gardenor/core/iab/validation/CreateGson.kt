package com.gardenor.core.iab.validation

import com.google.gson.Gson

/**
 * Default Gson settings: no custom adapters, and null fields are omitted.
 */
private fun createGson(): Gson = Gson()
