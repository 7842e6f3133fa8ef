/*
 * Mirrors Firebase Analytics events, screens and user-profile properties as Hits of type "FA".
 * Events and screens flatten a Bundle of default plus builder parameters into attribute pairs.
 * User-profile hits carry only "key:value" in the label.
 */
package com.gardenor.analytics.logging

import android.os.Bundle
import com.gardenor.analytics.firebase.FAEventBuilder
import com.gardenor.analytics.firebase.FAFeature
import com.gardenor.analytics.firebase.FAScreenBuilder

internal const val FIREBASE_ANALYTICS_HIT_TYPE = "FA"

internal const val FIREBASE_SCREEN_TYPE = "screen"

internal const val FIREBASE_USER_PROFILE_TYPE = "user_profile"

internal const val FIREBASE_EVENT_TYPE = "event"

internal fun FAEventBuilder.log() {
  val name = name
  // Defaults go in first so that a builder parameter with the same key overwrites them: defaults
  // {app: x} plus params {app: y} log app=y.
  val params = Bundle().apply {
    putAll(FAFeature.defaultParameters)
    putAll(this@log.params)
  }.toAttributes()

  return Logging.log(
    Hit(
      FIREBASE_ANALYTICS_HIT_TYPE,
      Message(
        FIREBASE_EVENT_TYPE,
        null,
        null,
        null,
        name,
        null,
        null,
        params
      )
    )
  )
}

internal fun FAScreenBuilder.logScreen(screenName: String?) {
  val params = Bundle().apply {
    putAll(FAFeature.defaultParameters)
    putAll(this@logScreen.params)
  }.toAttributes()

  return Logging.log(
    Hit(
      FIREBASE_ANALYTICS_HIT_TYPE,
      Message(
        FIREBASE_SCREEN_TYPE,
        null,
        null,
        null,
        screenName,
        null,
        null,
        params
      )
    )
  )
}

internal fun FAFeature.logUserProfile(key:String, value:String?) {
  return Logging.log(
    Hit(
      FIREBASE_ANALYTICS_HIT_TYPE,
      Message(
          FIREBASE_USER_PROFILE_TYPE,
        label = "$key:${value}"
      )
    )
  )
}
