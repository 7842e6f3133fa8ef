package com.gardenor.analytics.components

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics components the manifest declares are found and set up when the app starts. */
@RunWith(RobolectricTestRunner::class)
class ComponentRegistrarTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before fun startProviders() = StartApp.installProviders()

    @Test fun appStartDiscoversTheDeclaredComponents() {
        for (name in listOf("BaseLogging", "LogForward", "GoogleAnalytics", "GameAnalytics", "Médiamétrie")) {
            assertTrue(name, ComponentRegistrar.hasComponent(name))
        }
    }

    @Test fun aSecondComponentUnderTheSameNameIsRefused() {
        var inits = 0
        val twin = object : Component {
            override val name = "BaseLogging"
            override val initOnDiscovery = true
            override fun init(context: Context) { inits++ }
        }
        assertFalse(ComponentRegistrar.registerComponent(context, twin))
        assertEquals(0, inits)
    }
}
