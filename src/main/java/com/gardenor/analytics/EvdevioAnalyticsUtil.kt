/*
 * Gives callers access to the Estat component held by ComponentRegistrar: manual initialization,
 * the initialized state, the enabled flag, and new EStatFeature tags.
 */
package com.gardenor.analytics

import android.content.Context
import androidx.annotation.RestrictTo
import com.gardenor.analytics.components.ComponentRegistrar
import com.gardenor.analytics.evdevio.EStatFeature

object EvdevioAnalyticsUtil {
    /**
     * Looks the component up by name on each call; the cast fails if another type is registered
     * under that name.
     */
    private fun component() = ComponentRegistrar.getComponent(EstatAnalyticsComponent.NAME) as EstatAnalyticsComponent

    fun estatTag() = EStatFeature()

    fun initEstatAnalytics(context: Context, deviceId: String? = null, debug: Boolean = TagConfig.DEBUG) {
        component().init(context, deviceId, debug)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun isEstatAnalyticsEnabled(): Boolean = component().isEnabled

    fun isEstatAnalyticsInitialized(): Boolean = component().isInitialized

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setEstatAnalyticsEnabled(value: Boolean) {
        component().isEnabled = value
    }
}
