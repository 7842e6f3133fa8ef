package com.galbelix.archibien

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.galbelix.archibien.app.ticketing.activity.TicketingActivity
import org.robolectric.Robolectric
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.time.LocalDate

/** Cinema outing jobs, each opened by a link the app handles, against the stand-in server. */
abstract class TheaterJobsTest {
    protected lateinit var server: StubServer
    protected val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun start() { server = StubServer(8080).start() }
    @After fun stop() = server.stop()

    /** Compose roots of the window, those nested in interop views included. */
    protected fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** Draws the window once: Compose lays out pending changes and updates its semantics. */
    protected fun drawn(a: Activity) = a.window.decorView.apply { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

    protected fun open(link: String) = StartApp.open(link).also { StartApp.settle() }

    /** Every text of the screen's Compose content, lazily composed lists included. */
    protected fun texts(a: Activity) = roots(drawn(a)).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the first clickable node whose texts match, as a finger would. */
    protected fun tap(a: Activity, match: (List<String>) -> Boolean) {
        waitFor(a, match)
        roots(drawn(a)).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { n ->
            match(n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) && n.config.contains(SemanticsActions.OnClick)
        }.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle()
    }

    protected fun tap(a: Activity, text: String) = tap(a) { text in it }

    /** Lets the screen run until some node's texts match (data may still be on its way), at most 10 s. */
    protected fun waitFor(a: Activity, match: (List<String>) -> Boolean) {
        for (i in 1..10) if (roots(drawn(a)).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .none { n -> match(n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) }) StartApp.settle(1000)
    }

    protected fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class TheaterPageShowtimesByDateTest : TheaterJobsTest() {
    @Test fun theaterPageShowtimesByDate() {
        val page = open("galbelix://open/theater?code=5001")
        waitFor(page) { "Cinema du Quai" in it }
        tap(page, LocalDate.now().plusDays(1).dayOfMonth.toString()) // tomorrow: every showing is still to come
        waitFor(page) { "Lanterns of August" in it }
        val shown = texts(page)
        assertTrue(shown.toString(), "Cinema du Quai" in shown && shown.count { it == "The Glass Harbor" } == 1 && shown.count { it == "Lanterns of August" } == 1)
        assertTrue(shown.toString(), "20:30" in shown && "16:15" in shown)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class BookTicketFromShowtimeTest : TheaterJobsTest() {
    /** A bookable showing of the theater page opens the booking web view on the showing's link. */
    @Test fun bookTicketFromShowtime() {
        val page = open("galbelix://open/theater?code=5001")
        tap(page, LocalDate.now().plusDays(1).dayOfMonth.toString())
        tap(page) { it.size == 2 && it[0] == "20:30" } // tomorrow's 20:30 showing of The Glass Harbor
        tap(page, "Buy my tickets")
        val booking = Robolectric.buildActivity(TicketingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        StartApp.settle()
        val url = shadowOf(find(booking.window.decorView, WebView::class.java)).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:8080/booking/5001"))
    }
}
