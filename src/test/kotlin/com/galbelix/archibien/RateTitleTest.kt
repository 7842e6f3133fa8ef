package com.galbelix.archibien

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** A logged-in user rates movie 1002 from its page's action bar (star sheet); the server stores the rating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class RateTitleTest {
    /** The movie's average user rating, as the stand-in server answers it. */
    private fun score(): String = StartApp.graph("""{ movie(id: \"1002\") { stats { userRating { score count } } } }""").substringAfter("\"userRating\":").substringBefore("}")


    @Test fun rateAMovie() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1") // no one has rated it yet
            StartApp.settle(2000)
            assertEquals("""{"score":0.0,"count":0""", score())
            val movie = StartApp.open("galbelix://open/movie?code=1002").also { StartApp.waitFor(it, "Mac profile movies rate") }
            StartApp.tap(movie.window.decorView, "Mac profile movies rate")
            StartApp.settle()
            // the sheet's stars (no semantics of their own) lie under the rating label (the last "-": the page's unrated scores show "-" too): tap the middle one
            val label = StartApp.nodes(movie.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "-" } }
            val x = label.boundsInWindow.center.x; val y = label.boundsInWindow.bottom + 20 * movie.resources.displayMetrics.density
            val t = SystemClock.uptimeMillis()
            movie.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            movie.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            StartApp.settle(1000)
            StartApp.tap(movie.window.decorView, "Reviews write review validate")
            for (i in 0 until 10) if (score().startsWith("""{"score":0.0""")) StartApp.settle(1000) // the server's answer may take a while
            assertEquals("""{"score":3.0,"count":1""", score()) // alice's rating: 3 stars
        } finally { server.stop() }
    }
}
