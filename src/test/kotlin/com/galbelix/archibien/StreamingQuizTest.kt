package com.galbelix.archibien

import android.app.Activity
import com.galbelix.archibien.StartApp.Companion.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Job 5: the streaming recommendation quiz link opens the quiz's three steps; its answers lead to the results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamingQuizTest {
    @Test fun quizShowsItsStepsAndResults() {
        val server = StubServer(8080).start()
        try {
            val quiz = StartApp.open("galbelix://open/svodreco")
            assertEquals(SvodRecomPagerActivity::class.java, quiz.javaClass)
            val shown = StartApp.screenText(quiz.window.decorView)
            val steps = listOf(R.string.svodReco_stepOne_title, R.string.svodReco_stepTwo_title, R.string.svodReco_stepThree_title).map(quiz::getString)
            assertTrue(shown.toString(), shown.containsAll(steps) && "Comedy" in shown && quiz.getString(R.string.svodReco_stepOne_movie_button) in shown)
            // answers: a movie, science fiction, then the results button of the last step
            views(quiz.window.decorView).first { it is AppCompatRadioButton }.performClick()
            assertTrue(tap(quiz.window.decorView, "Science fiction"))
            views(quiz.window.decorView).last { it.id == R.id.btn_next }.performClick()
            StartApp.settle()
            assertTrue(quiz.isFinishing)
            val answers = shadowOf(quiz).resultIntent
            // the results screen the link opened (below the quiz) receives the answers
            val results = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<SvodRecomResultsActivity>().single()
            shadowOf(results).receiveResult(shadowOf(results).nextStartedActivityForResult.intent, Activity.RESULT_OK, answers)
            // the answers (a science fiction movie) reach the results screen, which lists the server's movie by its title
            assertEquals("MOVIE [SCIENCE_FICTION]", results.userSelection.run { "$serieMovie $genre" })
            val listed = StartApp.waitFor(results, "Quiet Orbit")
            assertTrue(listed.toString(), "Quiet Orbit" in listed)
            // its first list (no order tab tapped) holds the science-fiction films only
            val titles = results.viewCompositor.listRowViewCompositor.multiAdapter.getData().filterIsInstance<Movie>().mapNotNull { it.title }
            assertEquals(listOf("Northbound Static", "Quiet Orbit"), titles.sorted())
            // so does the series list: Series and Comedy list the comedy series alone
            val quiz2 = StartApp.open("galbelix://open/svodreco")
            views(quiz2.window.decorView).filter { it is AppCompatRadioButton }[1].performClick()
            assertTrue(tap(quiz2.window.decorView, "Comedy"))
            views(quiz2.window.decorView).last { it.id == R.id.btn_next }.performClick()
            StartApp.settle()
            val results2 = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<SvodRecomResultsActivity>().single { it !== results }
            shadowOf(results2).receiveResult(shadowOf(results2).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(quiz2).resultIntent)
            StartApp.waitFor(results2, "Paper Kingdom")
            assertEquals(listOf("Paper Kingdom"), results2.viewCompositor.listRowViewCompositor.multiAdapter.getData().filterIsInstance<Series>().mapNotNull { it.title })
        } finally { server.stop() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
