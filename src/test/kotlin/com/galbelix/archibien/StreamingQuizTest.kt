package com.galbelix.archibien

import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Job 5: the streaming recommendation quiz link opens the quiz, showing its three steps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamingQuizTest {
    @Test fun quizShowsItsSteps() {
        val server = StubServer(8080).start()
        try {
            val quiz = StartApp.open("galbelix://open/svodreco")
            assertEquals(SvodRecomPagerActivity::class.java, quiz.javaClass)
            val shown = StartApp.screenText(quiz.window.decorView)
            val steps = listOf(R.string.svodReco_stepOne_title, R.string.svodReco_stepTwo_title, R.string.svodReco_stepThree_title).map(quiz::getString)
            assertTrue(shown.toString(), shown.containsAll(steps) && "Comedy" in shown)
        } finally { server.stop() }
    }
}
