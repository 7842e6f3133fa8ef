/*
 * Serializable record of one logged analytics hit.
 */
package com.gardenor.analytics.logging

import kotlinx.serialization.Serializable

@Serializable
data class Hit(
  val type: String,
  val version: String,
  val appName: String,
  val message: Message,
  val deviceId: String?,
  val os : String
) {

  /**
   * Fills version, app name and device id from baseLoggingComponent, whose lateinit fields throw
   * if its init has not run, and fixes os to "Android".
   */
  constructor(type: String, message: Message) : this(
    type,
    baseLoggingComponent.appVersion,
    baseLoggingComponent.appName,
    message,
    baseLoggingComponent.deviceId,
    "Android"
  )
}
