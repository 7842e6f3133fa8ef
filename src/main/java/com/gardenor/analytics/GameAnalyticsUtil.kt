/*
 * Lets callers configure GameAnalytics with explicit values instead of resources, and hands out
 * the GameAnalyticsFeature tag.
 */
package com.gardenor.analytics

import android.content.Context
import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.analytics.gameanalytics.GameAnalyticsFeature

object GameAnalyticsUtil {
    /**
     * Looks up the component by name and forwards every argument; the cast fails if a different
     * component type is registered under that name.
     */
    fun configureGameAnalytics(
        context: Context,
        key: String,
        secretKey: String,
        buildName: String,
        currencies: Array<String> = emptyArray(),
        itemTypes: Array<String> = emptyArray(),
        customDims: Array<Array<String>> = emptyArray(),
        useAutomaticSessionHandling: Boolean = false,
    ) {
        (ComponentRegistrar.getComponent(GameAnalyticsComponent.NAME) as GameAnalyticsComponent).configure(
            context,
            key,
            secretKey,
            buildName,
            currencies,
            itemTypes,
            customDims,
            useAutomaticSessionHandling
        )
    }

    fun gameTag() = GameAnalyticsFeature
}
