package com.galbelix.archibien

import android.app.Activity
import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.StartApp.Companion.texts
import com.galbelix.archibien.StartApp.Companion.windows
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.viewpager.widget.ViewPager
import com.galbelix.androidsdk.model.my.account.CreateAccountResult
import com.galbelix.androidsdk.model.my.account.ErrorInfos
import com.galbelix.androidsdk.model.my.account.UserStatistics
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.maconboarding.activity.MACOnBoardingActivity
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.theater.request.MACUserTotalCountQueryWrapper
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** Jobs of the account and the personal space, each from a link the app handles, against the stand-in server. */
abstract class PersonalSpaceTest {
    protected lateinit var server: StubServer

    @Before fun startServer() { server = StubServer(8080).start() }

    @After fun stopServer() = server.stop()

    protected fun logIn(email: String, password: String) {
        StartApp.installProviders()
        LoginBottomSheetVM().logUserIn(email, password)
        StartApp.settle(2000)
        assertTrue(MACLoginManager.isLoggedIn())
    }

    protected fun nodes(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    protected fun shows(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Types into the text field labelled [label]. */
    protected fun type(a: Activity, label: String, value: String) {
        val field = windows(a).reversed().flatMap { nodes(it) }.first { f -> f.config.getOrNull(SemanticsActions.SetText) != null && all(f).any { shows(it, label) } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        StartApp.settle(500)
    }
}

@RunWith(RobolectricTestRunner::class)
class LogInRecoverPasswordTest : PersonalSpaceTest() {
    /** Recover a password, then log in from the login sheet; a wrong password is refused. */
    @Test fun logInRecoverPassword() {
        val home = StartApp.open("galbelix://open/passwordrecovery")
        type(home, "Mac connect login email placeholder", "alice@example.test")
        tap(home, "Mac connect forgot password send")
        assertEquals("Mac connect forgot password success message", ShadowToast.getTextOfLatestToast())
        val sheet = StartApp.open("galbelix://open/speednoter") // logged out: home with the login sheet
        tap(sheet, "Mac connect home login")
        type(sheet, "Mac connect login email placeholder", "alice@example.test")
        type(sheet, "Mac connect login password placeholder", "wrong-pass")
        tap(sheet, "Mac connect login send")
        assertTrue(texts(sheet).contains("Mac connect login error title"))
        assertFalse(MACLoginManager.isLoggedIn())
        tap(sheet, "Mac connect login error retry")
        type(sheet, "Mac connect login password placeholder", "alice-pass-1")
        tap(sheet, "Mac connect login send")
        assertTrue(MACLoginManager.isLoggedIn())
        val started = generateSequence { shadowOf(sheet).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), MACSpeedNoterActivity::class.java.name in started) // after the first login, the onboarding too
    }

    /** An account result with its statistics and validation errors can be put in a bundle (Java-serialized). */
    @Test fun accountResultSerializes() {
        val result = CreateAccountResult().apply { statistics = UserStatistics(); validationErrorInfos = listOf(ErrorInfos()) }
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(result)
    }
}

@RunWith(RobolectricTestRunner::class)
class PersonalSpaceHomeTest : PersonalSpaceTest() {
    /** The personal space home of the logged-in user. */
    @Test fun personalSpaceHome() {
        logIn("alice@example.test", "alice-pass-1")
        val mac = StartApp.open("galbelix://open/mac")
        assertEquals(MACHomePageActivity::class.java, mac.javaClass)
        StartApp.settle()
        assertTrue(texts(mac).toString(), texts(mac).contains("alice"))
        assertTrue(texts(mac).toString(), texts(mac).containsAll(listOf("Mac profile following counter: 1", "Mac profile follower counter: 0"))) // alice follows bruno
    }

    /** Paging the user's total-count query keeps it as built: it takes no cursor. */
    @Test fun userTotalCountTakesNoCursor() {
        val query = MACUserTotalCountQueryWrapper("u1").apply { setNextCursor("c1") }.finalQuery
        assertEquals(mapOf("userId" to "u1"), query.variables().valueMap())
    }
}

@RunWith(RobolectricTestRunner::class)
class AcceptTermsAfterLoginTest : PersonalSpaceTest() {
    /** A user whose terms are not accepted is asked to accept them; accepting is saved by the server. */
    @Test fun acceptTermsAfterLogin() {
        logIn("dora@example.test", "dora-pass-1")
        val mac = StartApp.open("galbelix://open/mac")
        assertTrue(texts(mac).contains("Cgu title"))
        tap(mac, "Cgu validate")
        assertEquals(true, MACLoginManager.isCguValidated()) // set once the server took the acceptance
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command: the pages' lists lay out for real
class PersonalSpaceOnboardingTest : PersonalSpaceTest() {
    /** The personal-space onboarding. */
    @Test fun personalSpaceOnboarding() {
        val onboarding = StartApp.open("galbelix://open/maconboarding")
        assertEquals(MACOnBoardingActivity::class.java, onboarding.javaClass)
        assertTrue(texts(onboarding).any { it.startsWith("Mac onboarding") })
        val pager = onboarding.findViewById<ViewPager>(R.id.pager)
        for (page in 1..4) { pager.setCurrentItem(page, true); StartApp.settle(1000) } // swiped to the last page
        assertTrue(texts(onboarding).toString(), texts(onboarding).any { it.startsWith("Mac onboarding view 5") })
    }
}
