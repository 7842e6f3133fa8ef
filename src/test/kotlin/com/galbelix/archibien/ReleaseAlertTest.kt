package com.galbelix.archibien

import android.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/** The alert toggle of a coming-soon movie's footer; with alerting push off, the dialog leads to the push preferences first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class ReleaseAlertTest {

    @Test fun alertOnAComingSoonMovie() {
        val server = StubServer(8080).start()
        try {
            val movie = StartApp.open("galbelix://open/movie?code=1003").also { StartApp.waitFor(it, "Movie footer comingsoon off") }
            StartApp.tap(movie.window.decorView, "Movie footer comingsoon off")
            StartApp.settle(500)
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            StartApp.settle(500)
            val prefs = StartApp.follow(movie)
            // the switch that follows the alerting title
            val onPage = StartApp.nodes(prefs.window.decorView)
            onPage.drop(onPage.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Notifications push alerting title" } })
                .first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle(500)
            prefs.finish()
            StartApp.tap(movie.window.decorView, "Movie footer comingsoon off")
            StartApp.settle(500)
            assertTrue(StartApp.screenText(movie.window.decorView).contains("Movie footer comingsoon on"))
            assertTrue(Alerting.alertedForOutInTheaters(AlertingManager.get(movie).getMovieAlerts("1003")))
        } finally { server.stop() }
    }
}
