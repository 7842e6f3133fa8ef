package com.galbelix.archibien

import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.StartApp.Companion.texts
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickConfirmOldPasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateProfileButton
import com.galbelix.archibien.app.myallocine.macSettings.activity.MACSettingsActivity
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // the settings list shows down to its account section
class ProfileSettingsTest {
    /** From her personal space header, alice opens settings and logs out; the server revokes her token. */
    @Test fun logOutFromSettings() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val token = MACLoginManager.galbelixToken
            assertEquals(200, status(token)) // the server knows her token
            val mac = StartApp.open("galbelix://open/mac")
            StartApp.waitFor(mac, "alice") // her header has loaded
            tap(mac, "Content description icon") // the header's first icon: her settings button
            val settings = StartApp.follow(mac)
            assertEquals(MACSettingsActivity::class.java, settings.javaClass)
            StartApp.waitFor(settings, "Mac profile settings logout")
            tap(settings, "Mac profile settings logout")
            assertTrue(texts(settings).contains("Mac profile settings logout confirmation title"))
            tap(settings, "General yes")
            StartApp.settle()
            assertFalse(MACLoginManager.isLoggedIn())
            assertEquals(401, status(token)) // the server revoked it
        } finally {
            server.stop()
        }
    }

    /** Confirming the old password with no stored user e-mail to check it against ends the loading state. */
    @Test fun confirmOldPasswordWithoutEmailStopsLoading() {
        val vm = MACPasswordSettingsViewModel()
        vm.oldPassword.set("alice-pass-1")
        vm.getHandler(ClickConfirmOldPasswordButton())!!.invoke()
        assertFalse(vm.isLoading.get())
    }

    /** Updating the profile with a blank pseudo sends nothing and ends the loading state. */
    @Test fun updateProfileWithBlankPseudoStopsLoading() {
        val vm = MACSettingsVM()
        vm.email.value = "alice@example.test"
        vm.getHandler(ClickUpdateProfileButton())!!.invoke()
        assertFalse(vm.isUpdateProfileButtonLoading.value)
    }

    private fun status(token: String?) = (URL("http://127.0.0.1:8080/api/account/disqus-token").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode
}
