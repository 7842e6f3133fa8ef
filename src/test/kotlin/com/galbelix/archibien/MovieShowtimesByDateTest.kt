package com.galbelix.archibien

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.base.extensions.setFormatShowtimesMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** From a movie page's showtimes button, the nearby tab lists the theaters showing the movie, with its times for the date picked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h1400dp")
class MovieShowtimesByDateTest {
    @Test fun movieShowtimesByDate() {
        val server = StubServer(8080).start()
        val tomorrow = LocalDate.now().plusDays(1)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val lm = shadowOf(app.getSystemService(LocationManager::class.java))
            lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.857; longitude = 2.35; time = System.currentTimeMillis() })
            val movie = StartApp.open("galbelix://open/movie?code=1001")
            StartApp.waitFor(movie, "Cinema showtime list")
            StartApp.tap(movie, "Cinema showtime list") // the movie page's footer button
            val page = StartApp.follow(movie)
            StartApp.tap(page, "Pager showtime next") // the nearby tab
            StartApp.waitFor(page, "General all female") // the quick filters, under the dates
            StartApp.tap(page, tomorrow.dayOfMonth.toString()) // tomorrow in the date picker
            val shown = StartApp.waitFor(page, "Cinema du Quai")
            assertTrue(shown.toString(), listOf("Cinema du Quai", "14", "20", "Le Phare Multiplex", "18").all { hour(shown, it) })
            // The afternoon quick filter narrows the list to that day's showings before the evening.
            StartApp.tap(page, "Theater afternoon filter")
            StartApp.settle()
            val afternoon = StartApp.waitFor(page, "Cinema du Quai")
            assertTrue(afternoon.toString(), hour(afternoon, "14") && !hour(afternoon, "18") && !hour(afternoon, "20") && "Le Phare Multiplex" !in afternoon)
            // the 14:00 showing opens its sheet, whose buy button opens the booking web view on the showing's link.
            generateSequence(StartApp.nodes(page.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.substringBefore(":") == "14" } }) { it.parent }
                .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
            StartApp.waitFor(page, "Buy my tickets") // the sheet
            StartApp.tap(page, "Buy my tickets")
            val url = shadowOf(StartApp.follow(page).findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            assertTrue(url, url.startsWith("http://127.0.0.1:8080/booking/5001"))
            // The filter screen's local version, back on all times: Le Phare's local showing stays, Cinema du Quai's original ones go.
            StartApp.tap(page, "General all female")
            StartApp.tap(page, "General filter title")
            val filter = StartApp.follow(page)
            StartApp.tap(filter, "Showtime language local")
            (filter.findViewById<View>(R.id.versionContainer).parent as ViewGroup).getChildAt(0).performClick() // validate
            shadowOf(page).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
            val local = StartApp.waitFor(page, "Le Phare Multiplex")
            assertTrue(local.toString(), "Theater showtime localized title" in local && "Theater showtime vo title" !in local)
            // The search tab: the city typed is suggested; picked, it lists its theaters' showings.
            val field = StartApp.nodes(page.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.RequestFocus].action!!.invoke()
            StartApp.settle(1000)
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pari"))
            StartApp.waitFor(page, "General city title")
            StartApp.tap(page, "Paris")
            StartApp.waitFor(page, tomorrow.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US).uppercase()) // the city's dates
            StartApp.tap(page, tomorrow.dayOfMonth.toString()) // today's 18:00 may be past
            val city = StartApp.waitFor(page, "Le Phare Multiplex")
            assertTrue(city.toString(), "Paris" in city && "Le Phare Multiplex" in city && hour(city, "18"))
        } finally {
            server.stop()
        }
    }

    /** Rebinding a showtimes cell with no formats removes its rows and asks for a new layout, so they stop taking space. */
    @Test fun emptiedShowtimeRowsAskForLayout() {
        val rows = android.widget.LinearLayout(ApplicationProvider.getApplicationContext()).apply { addView(View(context)) }
        rows.measure(0, 0)
        rows.layout(0, 0, rows.measuredWidth, rows.measuredHeight)
        rows.setFormatShowtimesMap(null)
        assertTrue(rows.childCount == 0 && rows.isLayoutRequested)
    }

    /** A time of the list (under the dates and the quick filters) shows its hour, with or without minutes. */
    private fun hour(shown: List<String>, text: String) = shown.dropWhile { it != "Theater evening filter" }.any { it.substringBefore(":") == text }
}
