package com.galbelix.archibien

import android.app.Activity
import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.StartApp.Companion.texts
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** A throwaway account, registered on the stand-in server, opens its settings from its personal space header. */
@Config(qualifiers = "h2000dp") // the settings list shows down to its account section
abstract class AccountSettingsTest : PersonalSpaceTest() {
    protected fun openSettings(): Activity {
        assertEquals(200, post("create", """{"email":"erin@example.test","password":"erin-pass-1","nickname":"erin","cguValidation":true}"""))
        logIn("erin@example.test", "erin-pass-1")
        val mac = StartApp.open("galbelix://open/mac")
        StartApp.waitFor(mac, "erin")
        tap(mac, "Content description icon") // the header's settings button
        return StartApp.follow(mac).also { StartApp.waitFor(it, "Mac profile settings logout") }
    }

    protected fun post(path: String, json: String) = (URL("http://127.0.0.1:8080/api/account/$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(json.toByteArray()) }
        responseCode
    }

    protected fun canLogIn(password: String) = post("connect", """{"email":"erin@example.test","password":"$password"}""") == 200
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePasswordTest : AccountSettingsTest() {
    /** The old password is checked, then the new one saved: the server takes the new one and refuses the old. */
    @Test fun changePassword() {
        val settings = openSettings()
        type(settings, "Mac profile password old placeholder", "erin-pass-1")
        tap(settings, "General validate")
        type(settings, "Mac profile password new placeholder", "Erin-pass-22")
        type(settings, "Mac profile password new confirmation placeholder", "Erin-pass-22")
        tap(settings, "Mac profile privacy save")
        assertEquals(true, canLogIn("Erin-pass-22"))
        assertEquals(false, canLogIn("erin-pass-1"))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest : AccountSettingsTest() {
    /** Deleting the account, once confirmed, removes it from the server. */
    @Test fun deleteAccount() {
        val settings = openSettings()
        tap(settings, "Mac profile settings disable account")
        assertEquals(true, texts(settings).contains("Mac profile settings disable account confirmation title"))
        tap(settings, "Mac profile settings disable account") // the dialog's confirm button
        assertEquals(false, canLogIn("erin-pass-1"))
        assertEquals(false, MACLoginManager.isLoggedIn())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileTest : AccountSettingsTest() {
    /** A new e-mail saved from the profile section is the one the server now logs in with; the password is then changed. */
    @Test fun editProfile() {
        val settings = openSettings()
        type(settings, "Mac profile settings email placeholder", "erin.fan@")
        tap(settings, "Mac profile privacy save")
        assertEquals(true, canLogIn("erin-pass-1")) // an invalid e-mail saves nothing
        type(settings, "Mac profile settings email placeholder", "erin.new@example.test")
        tap(settings, "Mac profile privacy save")
        assertEquals("Mac settings profile success", ShadowToast.getTextOfLatestToast())
        assertEquals(200, post("connect", """{"email":"erin.new@example.test","password":"erin-pass-1"}"""))
        type(settings, "Mac profile password old placeholder", "erin-pass-1")
        tap(settings, "General validate")
        type(settings, "Mac profile password new placeholder", "Erin-pass-22")
        type(settings, "Mac profile password new confirmation placeholder", "Erin-pass-23")
        tap(settings, "Mac profile privacy save")
        assertEquals(200, post("connect", """{"email":"erin.new@example.test","password":"erin-pass-1"}""")) // a mismatched confirmation saves nothing
        type(settings, "Mac profile password new confirmation placeholder", "Erin-pass-22")
        tap(settings, "Mac profile privacy save")
        assertEquals(200, post("connect", """{"email":"erin.new@example.test","password":"Erin-pass-22"}"""))
    }
}
