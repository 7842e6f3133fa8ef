/*
 * Provides a sentinel value and a shared base logging component.
 */
package com.gardenor.analytics.logging

import com.gardenor.analytics.components.ComponentRegistrar

internal val NULL = Any()

/**
 * Fetched from the registrar once, on first access.
 */
internal val baseLoggingComponent: BaseLoggingComponent by lazy {
    ComponentRegistrar.getComponent("BaseLogging") as BaseLoggingComponent
}
