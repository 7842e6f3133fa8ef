package com.gardenor.analytics.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class Hit(
  val type: String,
  val version: String,
  val appName: String,
  val message: Message,
  val deviceId: String?,
  val os : String
) {

  /**
   * Reads the shared base logging component, so its init must have run before any hit is built.
   */
  constructor(type: String, message: Message) : this(
    type,
    getBaseLoggingComponent().appVersion,
    getBaseLoggingComponent().appName,
    message,
    getBaseLoggingComponent().deviceId,
    "Android"
  )
}
