/*
 * Deprecated entry point that forwards to installLeakFixes, passing only the application's own
 * package name by default.
 */
package com.gardenor.util.memory

import android.app.Application
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object LeakDelegate {

    @JvmStatic
    @JvmOverloads
    @Deprecated("Use installLeakFixes")
    fun installOnApplication(application: Application, packageNames: Collection<String> = listOf(application.packageName)) =
            installLeakFixes(application, packageNames)
}
