/*
 * Sets up the GameAnalytics SDK from app resources or from explicit arguments. init reads the keys
 * and resource lists and passes them to configure, and it skips everything when either key is
 * blank. configure applies build settings at once but defers SDK initialization to the first
 * created activity, because the SDK is given an Activity. With manual session handling, a
 * process-lifecycle observer starts a session when the app comes to the foreground and ends it
 * when the app leaves.
 */
package com.gardenor.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.gameanalytics.sdk.GameAnalytics
import com.gameanalytics.sdk.state.GAState
import com.gardenor.analytics.components.Component
import com.gardenor.util.application.DefaultLifecycleCallbacksAdapter
import com.gardenor.util.application.versionName
import java.util.concurrent.atomic.AtomicBoolean

internal class GameAnalyticsComponent : Component {
    override val name: String = NAME

    /**
     * Synchronized so two calls do not interleave the global SDK settings.
     */
    @Synchronized
    internal fun configure(
        context: Context,
        key: String,
        secretKey: String,
        buildName: String,
        currencies: Array<String> = emptyArray(),
        itemTypes: Array<String> = emptyArray(),
        customDims: Array<Array<String>> = emptyArray(),
        useAutomaticSessionHandling: Boolean = false
    ) {
        // Manual handling is the inverse of the flag: the default false means sessions are driven
        // by the observer below.
        GameAnalytics.setEnabledManualSessionHandling(!useAutomaticSessionHandling)
        GameAnalytics.configureBuild(buildName)
        GameAnalytics.configureAvailableResourceCurrencies(*currencies)
        GameAnalytics.configureAvailableResourceItemTypes(*itemTypes)
        // Only the first three custom dimension sets are configurable
        customDims.asSequence().take(3).forEachIndexed { i, dims ->
            when (i) {
                0 -> GameAnalytics.configureAvailableCustomDimensions01(*dims)
                1 -> GameAnalytics.configureAvailableCustomDimensions02(*dims)
                2 -> GameAnalytics.configureAvailableCustomDimensions03(*dims)
            }
        }
        // Verbose logging follows the shared debug flag as it stands when configure runs.
        GameAnalytics.setEnabledVerboseLog(TagConfig.DEBUG)

        // Activity callbacks need the Application, so the context is lifted to its application
        // context.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
            // Initializes GameAnalytics once, with the first created activity
            private val init = AtomicBoolean()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The keys are captured from this call's arguments; a later configure call
                // registers separate callbacks with their own flag.
                if (init.compareAndSet(false, true)) {
                    GameAnalytics.initialize(activity, key, secretKey)
                }
            }
        })
        if (!useAutomaticSessionHandling) {
            // ProcessLifecycleOwner reports start when the first activity starts and stop when the
            // last one stops, so sessions span the app's foreground time.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Waits until the first activity has initialized the SDK, and avoids starting
                    // a second session.
                    if (GAState.isInitialized() && !GAState.sessionIsStarted()) {
                        GameAnalytics.startSession()
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    GameAnalytics.endSession()
                }
            })
        }
    }

    override fun init(context: Context) {
        val key = context.getString(com.gardenor.analytics.gameanalytics.R.string.core_analytics_game_analytics_key)
        val secretKey = context.getString(com.gardenor.analytics.gameanalytics.R.string.core_analytics_game_analytics_secret_key)
        // If either key is blank, GameAnalytics stays unconfigured; configureGameAnalytics can
        // still set it up later.
        if (key.isNotBlank() && secretKey.isNotBlank()) {
            val buildName = context.versionName
            val currencies = context.resources.getStringArray(com.gardenor.analytics.gameanalytics.R.array.core_analytics_game_analytics_currencies)
            val itemTypes = context.resources.getStringArray(com.gardenor.analytics.gameanalytics.R.array.core_analytics_game_analytics_item_types)
            val customsDims = context.resources.run {
                // Each entry refers to another string array. For example, two entries yield a
                // two-element array of string arrays, and the typed array is recycled after they
                // are read.
                val typedArray = obtainTypedArray(com.gardenor.analytics.gameanalytics.R.array.core_analytics_game_analytics_custom_dims)
                val size = typedArray.length()
                Array(size) { i ->
                    context.resources.getStringArray(typedArray.getResourceId(i, 0))
                }.also {
                    typedArray.recycle()
                }
            }
            configure(
                context, key, secretKey, buildName, currencies, itemTypes, customsDims,
                context.resources.getBoolean(com.gardenor.analytics.gameanalytics.R.bool.core_analytics_game_analytics_use_automatic_session)
            )
        }
    }

    companion object {
        const val NAME = "GameAnalytics"
    }
}
